/*
 * Builds plain-text share messages for blog posts, programs and the app itself, and hands them to
 * Android either as an ACTION_SEND intent or as clipboard data. Each message ends with the same
 * footer: a download line made of the app name, the store link prefix and the package name, then a
 * follow line. shareBlogPost and shareProgramMst build their text through getSharableString and
 * getProgramShareableText, so changes to the text belong in those builders. Everything is static
 * and keeps no state between calls.
 */
package com.ralrovel.learnpythonpro.util;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.network.model.BlogpostMst;

public class ShareUtil {
    /**
     * Action codes for the share methods, which only test for SHARE_WHATSAPP, so any other value,
     * including SHARE_ALL, leaves the intent open to every text handler.
     */
    public static int SHARE_ALL = 0;
    public static int SHARE_WHATSAPP = 1;


    /**
     * Sends the blog post text; when action targets the single package and starting it fails, it
     * shows a toast and sends the same text again to any handler.
     */
    public static void shareBlogPost(Context context, BlogpostMst mst,int action) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Pinning the package makes startActivity throw when no activity in that package
            // handles the intent, which is what sends control to the catch block.
            if (action == SHARE_WHATSAPP){
                sendIntent.setPackage("com.whatsapp");
            }
            sendIntent.putExtra(Intent.EXTRA_TEXT, getSharableString(mst, context));
            sendIntent.setType("text/plain");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            // Only the pinned case retries, so other actions end here with nothing shown; the
            // retry sits outside the try, so a second failure propagates to the caller.
            if (action == SHARE_WHATSAPP) {
                Toast.makeText(context, context.getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getSharableString(mst, context));
                sendIntent.setType("text/plain");
                context.startActivity(sendIntent);
            }
        }
    }

    /**
     * With a null post only the footer is returned; otherwise the title and the blog link come
     * first, each followed by a blank line.
     */
    public static String getSharableString(BlogpostMst mst, Context context) {
        StringBuffer sb = new StringBuffer();

        if(mst != null){
            sb.append(mst.getBlogTitle()).append("\n\n");
            // The link is the blog_link string with the post id appended directly, so for id 42
            // the line is that prefix followed by "42".
            sb.append(context.getString(R.string.blog_link)).append(mst.getBlogId()).append("\n\n");
        }

        sb.append(context.getString(R.string.download_now))
                .append(", ")
                .append(context.getString(R.string.app_name))
                .append(" :")
                .append(context.getString(R.string.play_store_app_link_prifix))
                .append(context.getPackageName())
                .append("\n\n")
                .append(context.getString(R.string.share_msg_4))
                .append(context.getString(R.string.insta_link))
                .append("\n");

        return sb.toString();
    }

    /**
     * Program text adds a title, a fixed deep-link line, the link string plus program id, the
     * source code and an "Output :" section before the shared footer; a null program yields only
     * the footer.
     */
    public static String getProgramShareableText(ProgramMst mst, Context context) {
        StringBuffer sb = new StringBuffer();

        if(mst != null){
            sb.append(mst.getProgramTitle())
                    .append("\n\n")
                    .append("code link : open code in python app :")
                    .append("\n")
                    .append(context.getString(R.string.program_mst_link))
                    .append(mst.getProgramId()).append("\n\n")
                    .append(mst.getProgramText()).append("\n\n")
                    .append("Output : \n")
                    .append(mst.getOutputText()).append("\n\n");
        }

        sb.append(context.getString(R.string.download_now))
                .append(", ")
                .append(context.getString(R.string.app_name))
                .append(" :")
                .append(context.getString(R.string.play_store_app_link_prifix))
                .append(context.getPackageName())
                .append("\n\n")
                .append(context.getString(R.string.share_msg_4))
                .append(context.getString(R.string.insta_link))
                .append("\n");

        return sb.toString();
    }

    /**
     * Follows the same pinned-then-retry flow as shareBlogPost, but uses getProgramShareableText
     * for the message.
     */
    public static void shareProgramMst(ProgramMst mst, Context context,int action) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            if (action == SHARE_WHATSAPP){
                sendIntent.setPackage("com.whatsapp");
            }
            sendIntent.putExtra(Intent.EXTRA_TEXT, getProgramShareableText(mst, context));
            sendIntent.setType("text/plain");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            if (action == SHARE_WHATSAPP){
                Toast.makeText(context, context.getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getProgramShareableText(mst, context));
                sendIntent.setType("text/plain");
                context.startActivity(sendIntent);
            }
        }
    }

    /**
     * Shares an invitation built only from string resources and the package name, with no pinned
     * package and no retry, so a failed startActivity propagates.
     */
    public static void shareApplication(Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_msg_1) +
                ", " +
                context.getString(R.string.share_app_name) +
                ": " +
                context.getString(R.string.play_store_app_link_prifix) +
                // will open your app by using package name
                context.getPackageName() +
                "\n\n" +
                context.getString(R.string.share_msg_2) +
                "\n\n" +
                context.getString(R.string.share_msg_3) +
                "\n\n" +
                context.getString(R.string.share_msg_4) +
                context.getString(R.string.insta_link) +
                "\n");

        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }

    /**
     * Copies the code wrapped in a header and footer to the clipboard, using the Application
     * context for both the system service and the strings.
     */
    public static void copyCode(String code, Application application) {

        ClipboardManager clipboard = (ClipboardManager)application.getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuilder sb = new StringBuilder();

        sb.append(application.getString(R.string.download_now))
                .append(", ")
                .append(application.getString(R.string.app_name))
                .append(" : ")
                .append(application.getString(R.string.play_store_app_link_prifix))
                // will open your app by using package name
                .append(application.getPackageName())
                .append("\n\n")
                .append(application.getString(R.string.language_name))
                .append(" code");

        // When code is null the header's " code" label is followed directly by the share_msg_4
        // text, with no newline between them.
        if (code != null) {
            sb.append("\n").append(code).append("\n");
        }

        sb.append(application.getString(R.string.share_msg_4))
                .append(application.getString(R.string.insta_link))
                .append("\n");

        // The clip label is the language name plus " Program", while the clip body is the full
        // built text.
        ClipData clip = ClipData.newPlainText(application.getString(R.string.language_name)+" Program", sb.toString());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(application, "Program Copied", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a download header, the code and the footer, then sends it unpinned; unlike the other
     * share paths, startActivity runs outside any try.
     */
    public static void shareCurrentCode(String code, Context context) {

        final StringBuilder sb = new StringBuilder();

        sb.append(context.getString(R.string.download_now))
                .append(", ")
                .append(context.getString(R.string.app_name))
                .append(" : ")
                .append(context.getString(R.string.play_store_app_link_prifix))
                // will open your app by using package name
                .append(context.getPackageName())
                .append("\n\n");

        // A null code skips both the code and its newline, so the footer follows the header's
        // blank line.
        if (code != null) {
            sb.append(code).append("\n");
        }

        sb.append(context.getString(R.string.share_msg_4))
                .append(context.getString(R.string.insta_link))
                .append("\n");

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        sendIntent.putExtra(Intent.EXTRA_TEXT, sb.toString());

        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }


}
