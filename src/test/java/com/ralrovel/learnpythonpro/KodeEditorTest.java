/*
 * Exercises the code editor screen under Robolectric by acting as a user and checking what the
 * screen, dialogs, saved files, clipboard and started intents show afterward. The tests cover
 * running code and reading the result sheet, entering stdin and arguments, saving and opening
 * files, picking a theme, the keyword and symbol bars with undo/redo, and copying and sharing.
 * Each test starts from TestSupport.freshAppData. Tests that need a compiler reply pick a server
 * with TestSupport.useStandIn or useNoServer before the editor opens. The private helpers launch
 * the activity with the app's own intent, read views by id, and idle the main looper so
 * asynchronous replies are bound before any assertion.
 */
package com.ralrovel.learnpythonpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brackeys.ui.editorkit.theme.EditorTheme;
import com.brackeys.ui.editorkit.widget.CodeEditor;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrovel.learnpythonpro.activity.KodeEditor;
import com.ralrovel.learnpythonpro.codearea.rextesterservice.req.LanguageChoice;
import com.ralrovel.learnpythonpro.util.IntentUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

/**
 * The Robolectric runner simulates the Android framework on the JVM, so the main looper and
 * dialogs only advance when a test idles or clicks them.
 */
@RunWith(RobolectricTestRunner.class)
public class KodeEditorTest {
    @Before
    public void setUp() {
        // The theme test expects the default theme on its first open, so nothing saved by an
        // earlier test may carry over into the next one.
        TestSupport.freshAppData();
    }

    /** Opens the editor as the program screen does: with the code under program_mst_text, or without. */
    private static KodeEditor open(String code) {
        Context context = RuntimeEnvironment.getApplication();
        // Building the intent through IntentUtil launches the editor the same way the app does.
        Intent intent = IntentUtil.getCodeEditorIntent(context);
        if (code != null) {
            // The extra's key is a string resource, so it is resolved through the context; with
            // null no extra is put, and the starter-text test relies on that.
            intent.putExtra(context.getString(R.string.program_mst_text), code);
        }
        // setup() drives the activity through create, start and resume, so views and the options
        // menu exist before the test touches them.
        return Robolectric.buildActivity(KodeEditor.class, intent).setup().get();
    }

    private static CodeEditor code(KodeEditor editor) {
        return editor.findViewById(R.id.codeEditor);
    }

    /** Waits for the compiler's reply (the spinner goes away) and lets the sheet's binding show it. */
    private static void awaitReply(KodeEditor editor) {
        // The spinner is the only signal the test watches: GONE means the call has finished,
        // whether it succeeded or failed.
        View progress = editor.findViewById(R.id.progressBar);
        TestSupport.idleUntil(() -> progress.getVisibility() == View.GONE);
        // One more idle runs UI work posted after the spinner hides, such as binding the reply's
        // text, so the fields hold the new values.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shown(KodeEditor editor, int id) {
        // Reading through TextView works for any text-bearing id, including the result fields of
        // the sheet.
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    private static int sheetState(KodeEditor editor) {
        // The behavior is taken from the sheet view itself, so its state can be compared with
        // STATE_EXPANDED or STATE_COLLAPSED.
        return BottomSheetBehavior.from(editor.findViewById(R.id.bottomSheetView)).getState();
    }

    private static File savedFile(String name) {
        // Saved files are expected under external storage in the folder named by
        // file_save_location; savedFile("demo.txt") resolves to that folder plus demo.txt.
        String folder = RuntimeEnvironment.getApplication().getString(R.string.file_save_location);
        return new File(new File(Environment.getExternalStorageDirectory(), folder), name);
    }

    private static String read(File file) throws Exception {
        // Reading all bytes as UTF-8 lets assertions compare the exact text, line endings
        // included.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void runShowsTheSheetWithThePassedCodesResultAndLastOutputKeepsIt() {
        TestSupport.useStandIn();
        // The program emits a warning and then prints "hi 42", because 6 * 7 is 42 and print joins
        // its arguments with one space.
        KodeEditor editor = open("import warnings\nwarnings.warn('careful')\nprint('hi', 6 * 7)\n");
        View run = editor.findViewById(R.id.btnRun);

        run.performClick();
        // The button is checked before waiting: it stays unclickable while the call is pending and
        // becomes clickable again once the reply has arrived.
        assertFalse(run.isClickable());
        awaitReply(editor);

        // A successful reply opens the sheet fully.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState(editor));
        assertEquals("hi 42", shown(editor, R.id.txtOutput));
        // With nothing on the error stream, the error field shows the no_error resource, while the
        // warning goes to its own field.
        assertEquals(editor.getString(R.string.no_error), shown(editor, R.id.txtError));
        assertTrue(shown(editor, R.id.txtWarning).contains("UserWarning: careful"));
        // The status holds three lines; the regex accepts any run and CPU times because they
        // differ from run to run.
        assertTrue(shown(editor, R.id.txtStatus).matches("Exit code: 0\nRun time: .* sec\nCPU time: .* sec"));
        assertTrue(run.isClickable());

        // After the code has changed, Last output must show the stored result without a new call:
        // the spinner stays hidden, and the output is still "hi 42" rather than "changed".
        code(editor).setText("print('changed')");
        shadowOf(editor).clickMenuItem(R.id.menu_last_output);
        assertEquals(View.GONE, editor.findViewById(R.id.progressBar).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hi 42", shown(editor, R.id.txtOutput));
    }

    @Test
    public void withoutPassedCodeTheStarterTextShowsAndLastOutputRunsIt() {
        TestSupport.useStandIn();
        KodeEditor editor = open(null);
        // With no code passed in, the editor shows LanguageChoice.pythonInitText.
        assertEquals(LanguageChoice.pythonInitText, code(editor).getText().toString());

        // With no earlier run, Last output runs the current text, so here the test has to wait for
        // a reply.
        shadowOf(editor).clickMenuItem(R.id.menu_last_output);
        awaitReply(editor);

        // This is the starter program's printed greeting.
        assertEquals("Hello, Sample Dev!", shown(editor, R.id.txtOutput));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState(editor));
    }

    @Test
    public void failingProgramErrorListAndFailedCallShowInTheErrorField() {
        TestSupport.useStandIn();
        // Dividing by zero raises an exception, so the traceback goes to the error field and the
        // exit code is 1.
        KodeEditor editor = open("print(1 / 0)");
        View run = editor.findViewById(R.id.btnRun);

        run.performClick();
        awaitReply(editor);
        assertTrue(shown(editor, R.id.txtError).contains("ZeroDivisionError: division by zero"));
        assertTrue(shown(editor, R.id.txtStatus).startsWith("Exit code: 1\n"));

        // For empty code the reply carries only an error line; output and status fall back to the
        // no_result and no_status resources.
        code(editor).setText("");
        run.performClick();
        awaitReply(editor);
        assertEquals("No code given\n", shown(editor, R.id.txtError));
        assertEquals(editor.getString(R.string.no_result), shown(editor, R.id.txtOutput));
        assertEquals(editor.getString(R.string.no_status), shown(editor, R.id.txtStatus));

        // Switching to no server in the same activity shows that a failed call writes server_error
        // and still re-enables the run button.
        TestSupport.useNoServer();
        run.performClick();
        awaitReply(editor);
        assertEquals(editor.getString(R.string.server_error), shown(editor, R.id.txtError));
        assertTrue(run.isClickable());
    }

    @Test
    public void backClosesTheOpenSheetBeforeLeaving() {
        TestSupport.useStandIn();
        KodeEditor editor = open("print(1)");
        editor.findViewById(R.id.btnRun).performClick();
        awaitReply(editor);

        // The toolbar's home button first collapses the open sheet instead of leaving the screen.
        shadowOf(editor).clickMenuItem(android.R.id.home);
        // Idling for a second lets the sheet's pending state change run before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState(editor));
        assertFalse(editor.isFinishing());

        // With the sheet already collapsed, the same button finishes the activity.
        shadowOf(editor).clickMenuItem(android.R.id.home);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void inputDialogKeepsTrimmedValuesHoweverItClosesAndTheNextRunSendsThem() {
        TestSupport.useStandIn();
        // The program reads two stdin lines, sums them, and prints the arguments that follow the
        // script name.
        KodeEditor editor = open("import sys\nprint(int(input()) + int(input()), sys.argv[1:])");

        editor.findViewById(R.id.btnInput).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtInputs)).setText("\n 4\n5 \n");
        ((EditText) dialog.findViewById(R.id.txtArgs)).setText(" -v ");
        // Done closes the dialog and keeps the values for the next run.
        dialog.findViewById(R.id.btnDone).performClick();
        assertFalse(dialog.isShowing());
        editor.findViewById(R.id.btnRun).performClick();
        awaitReply(editor);
        assertEquals("9 ['-v']", shown(editor, R.id.txtOutput));

        editor.findViewById(R.id.btnInput).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Reopening the dialog shows the values as they were stored, already trimmed.
        assertEquals("4\n5", ((EditText) dialog.findViewById(R.id.txtInputs)).getText().toString());
        assertEquals("-v", ((EditText) dialog.findViewById(R.id.txtArgs)).getText().toString());
        ((EditText) dialog.findViewById(R.id.txtInputs)).setText(" 10\n20 ");
        // Cancelling instead of pressing Done still keeps the edited inputs: the next run sums 10
        // + 20 = 30, and the arguments are unchanged.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        editor.findViewById(R.id.btnRun).performClick();
        awaitReply(editor);
        assertEquals("30 ['-v']", shown(editor, R.id.txtOutput));
    }

    @Test
    public void firstSaveAsksANameAndWritesTheTextThenLaterSavesOverwriteThatFile() throws Exception {
        KodeEditor editor = open("print('one')");
        View save = editor.findViewById(R.id.btnSaveFile);

        // The first save has no file name yet, so it opens the dialog that asks for one.
        save.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtFileName)).setText("demo");
        dialog.findViewById(R.id.btnSave).performClick();
        assertFalse(dialog.isShowing());
        // "demo" is typed without an extension and written as demo.txt; the action bar title then
        // shows that name.
        assertEquals("print('one')", read(savedFile("demo.txt")));
        assertEquals("demo.txt", editor.getSupportActionBar().getTitle());

        code(editor).setText("print('two')");
        save.performClick();
        // A later save reuses the stored name: no new dialog appears, because the latest dialog is
        // the same object, and the file is overwritten.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("print('two')", read(savedFile("demo.txt")));
    }

    @Test
    public void aFilePickedFromTheDocumentPickerFillsTheEditorAndLaterSavesUseItsName() throws Exception {
        KodeEditor editor = open("print('one')");
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Apicked.py");
        // The content resolver gets both the file's bytes and a cursor with its DISPLAY_NAME, so
        // the editor can load the text and the title from the picked uri.
        shadowOf(editor.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream("x = 1\r\nprint(x)".getBytes(StandardCharsets.UTF_8)));
        RoboCursor name = new RoboCursor();
        name.setColumnNames(Collections.singletonList(OpenableColumns.DISPLAY_NAME));
        name.setResults(new Object[][]{{"picked.py"}});
        shadowOf(editor.getContentResolver()).setCursor(picked, name);
        editor.findViewById(R.id.btnOpenFile).performClick();
        // Open starts a chooser for a result; the real request, ACTION_OPEN_DOCUMENT, travels
        // inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(editor).getNextStartedActivityForResult().intent;
        Intent request = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.getAction());
        // Delivering RESULT_OK with the uri behaves as if the user had picked the file.
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // The lines come back joined with \n, each ending in one, so the CRLF is dropped and a
        // final newline is added.
        assertEquals("x = 1\nprint(x)\n", code(editor).getText().toString());
        assertEquals("picked.py", editor.getSupportActionBar().getTitle());

        editor.findViewById(R.id.btnSaveFile).performClick();
        // A picked file already has a name, so saving shows no dialog and writes picked.py into
        // the save folder.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals("x = 1\nprint(x)\n", read(savedFile("picked.py")));
    }

    @Test
    public void anEmptyFileNameIsRefusedOnTheField() {
        KodeEditor editor = open("print(1)");
        editor.findViewById(R.id.btnSaveFile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText fileName = dialog.findViewById(R.id.txtFileName);

        // Pressing Save with an empty name sets an error on the field, keeps the dialog open,
        // writes no ".txt" file and leaves the default title in place.
        dialog.findViewById(R.id.btnSave).performClick();

        assertEquals(editor.getString(R.string.enter_file_name), fileName.getError().toString());
        assertTrue(dialog.isShowing());
        assertFalse(savedFile(".txt").exists());
        assertEquals(editor.getString(R.string.coding_area_title), editor.getSupportActionBar().getTitle());
    }

    @Test
    public void themeDialogChecksTheSavedThemeAndAChoiceIsSavedAndApplied() {
        KodeEditor editor = open("print(1)");
        // On fresh data the editor's background is the Visual Studio 2013 theme's background
        // color.
        assertEquals(EditorTheme.INSTANCE.getVISUAL_STUDIO_2013().getBackgroundColor(),
                ((ColorDrawable) code(editor).getBackground()).getColor());

        shadowOf(editor).clickMenuItem(R.id.menu_theme);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup themes = dialog.findViewById(R.id.rdoGrpTheme);
        // The dialog pre-checks the radio button of the theme that is currently saved.
        assertEquals(R.id.rdoVisualStudio, themes.getCheckedRadioButtonId());
        // Tapping a theme applies it and closes the dialog at once, with no confirm step.
        dialog.findViewById(R.id.rdoDarcula).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(EditorTheme.INSTANCE.getDARCULA().getBackgroundColor(),
                ((ColorDrawable) code(editor).getBackground()).getColor());

        // A second activity starts in Darcula, so the choice was saved beyond the first instance.
        KodeEditor reopened = open("print(1)");
        assertEquals(EditorTheme.INSTANCE.getDARCULA().getBackgroundColor(),
                ((ColorDrawable) code(reopened).getBackground()).getColor());
        shadowOf(reopened).clickMenuItem(R.id.menu_theme);
        Dialog second = ShadowDialog.getLatestDialog();
        // Each activity builds its own dialog, so the checked radio comes from the saved choice
        // rather than from a reused dialog.
        assertNotSame(dialog, second);
        assertEquals(R.id.rdoDarcula, ((RadioGroup) second.findViewById(R.id.rdoGrpTheme)).getCheckedRadioButtonId());
    }

    @Test
    public void keywordAndSymbolBarsInsertAtTheCursorAndUndoRedoStepThroughTheEdits() {
        KodeEditor editor = open("ab");
        CodeEditor code = code(editor);
        RecyclerView keywords = editor.findViewById(R.id.extendedKeyword);
        RecyclerView symbols = editor.findViewById(R.id.extendedKeyboard);
        // The cursor sits between 'a' and 'b', at offset 1.
        code.setSelection(1);

        // The first keyword item inserts "print()" at the cursor and leaves the cursor inside the
        // parentheses: 1 + 6 = 7.
        keywords.findViewHolderForAdapterPosition(0).itemView.performClick(); // print -> "print()"
        assertEquals("aprint()b", code.getText().toString());
        assertEquals(7, code.getSelectionStart());
        // The third symbol item inserts "[]" at offset 7 and leaves the cursor between the
        // brackets: 7 + 1 = 8.
        symbols.findViewHolderForAdapterPosition(2).itemView.performClick(); // [ ] -> "[]"
        assertEquals("aprint([])b", code.getText().toString());
        assertEquals(8, code.getSelectionStart());

        // Each undo removes one insertion, newest first, and redo puts the most recently undone
        // one back.
        shadowOf(editor).clickMenuItem(R.id.menu_undo);
        assertEquals("aprint()b", code.getText().toString());
        shadowOf(editor).clickMenuItem(R.id.menu_undo);
        assertEquals("ab", code.getText().toString());
        shadowOf(editor).clickMenuItem(R.id.menu_redo);
        assertEquals("aprint()b", code.getText().toString());
    }

    @Test
    public void copyPutsTheMessageWithTheCodeOnTheClipboardAndShareSendsIt() {
        KodeEditor editor = open("print('shared')");

        shadowOf(editor).clickMenuItem(R.id.menu_copy_code);
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text begins with the download_now message and carries the code after "
        // code\n", ending with a newline.
        assertTrue(copied.startsWith(editor.getString(R.string.download_now)));
        assertTrue(copied.contains(" code\nprint('shared')\n"));

        shadowOf(editor).clickMenuItem(R.id.menu_share_code);
        // Share starts an ACTION_SEND of text/plain whose text has the same prefix and the code
        // after a blank line.
        Intent sent = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(editor.getString(R.string.download_now)));
        assertTrue(text.contains("\n\nprint('shared')\n"));
    }
}
