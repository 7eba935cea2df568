/*
 * Shows one program's code, output and explanation as pager pages switched from a bottom
 * navigation bar, with share, copy, run and info actions. The program arrives either as a
 * parcelable in the intent, shown at once, or as an id from an int extra or an id query parameter
 * of the intent data, looked up through the view model's database LiveData. With no usable id, the
 * splash screen is started instead. setProgramMstView builds the page only for the first program
 * it receives, and that stored program is what the read marker, sharing, copying and the failure
 * callback use. The view model reports a failed server fetch through onGetFailProgramMst, which
 * shows a no-internet panel with a retry button.
 */
package com.ralrovel.learnpythonpro.network.activity.program;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.activity.SplashScreen;
import com.ralrovel.learnpythonpro.databinding.ActivityProgramViewBinding;
import com.ralrovel.learnpythonpro.databinding.BottomsheetProgramInfoBinding;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.db.repo.RalroVelProgramRepo;
import com.ralrovel.learnpythonpro.network.activity.program.ui.main.ProgramMstViewModel;
import com.ralrovel.learnpythonpro.network.activity.program.ui.main.SectionsPagerAdapter;
import com.ralrovel.learnpythonpro.network.events.GetProgramMstEvent;
import com.ralrovel.learnpythonpro.util.IntentUtil;
import com.ralrovel.learnpythonpro.util.ShareUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ActivityProgramView extends AppCompatActivity implements GetProgramMstEvent {
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.code_tab, R.string.output_tab, R.string.explain_tab};
    /**
     * The id of the program to show; 0 means none was found, which getData treats as a launch it
     * cannot serve.
     */
    private int pId;
    private ProgramMstViewModel model;
    private ActivityProgramViewBinding mBinding;
    private BottomsheetProgramInfoBinding dialogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_view);
        // allocation must come first: getData calls showProgressbar, which needs mBinding, and may
        // observe through model.
        allocation();
        getData();
        setEvent();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void setTabTitles(ProgramMst programMst) {

        if (programMst != null) {
            getSupportActionBar().setTitle(programMst.getProgramTitle());
            // The subtitle is set only when a contributor is known.
            if (programMst.getProgramBy() != null)
                getSupportActionBar().setSubtitle("from " + programMst.getProgramBy());
        }

    }

    private void getData() {
        // The progress bar stays until setProgramMstView hides it or onGetFailProgramMst swaps in
        // the no-internet panel.
        showProgressbar();
        if (getIntent() != null && getIntent().getParcelableExtra(getString(R.string.key_program_mst)) != null) {
            ProgramMst programMst = getIntent().getParcelableExtra(getString(R.string.key_program_mst));
            // A parcelable program is shown directly with no database lookup. pId is still taken
            // from it because the retry button reloads by id.
            pId = programMst.getProgramId();
            setProgramMstView(programMst);

        } else {
            // getIntExtra defaults to 0 here, so an id extra of 0 counts as missing and the intent
            // data is tried next.
            if (getIntent().getIntExtra(getString(R.string.key_program_id), 0) != 0) {
                pId = getIntent().getIntExtra(getString(R.string.key_program_id), 0);
            } else {

                Uri data = getIntent().getData();
                if (data != null) {

                    // A query holding id=15 yields pId 15; a missing or empty id leaves pId at 0.
                    if (data.getQueryParameter("id") != null && !TextUtils.isEmpty(data.getQueryParameter("id"))) {

                        try {
                            pId = Integer.parseInt(data.getQueryParameter("id"));


                        } catch (Exception e) {
                            // an unparsable id leaves pId at 0
                        }

                    }

                }


            }
            // Neither the extra nor the intent data gave an id, so the splash screen is started
            // and this activity closes before any observer is registered.
            if (pId == 0) {
                startActivity(new Intent(this, SplashScreen.class));
                finish();
                return;
            }

            // Each non-null database emission is passed on, but setProgramMstView acts only on the
            // first.
            model.getProgramMstFromDb(pId).observe(this, new Observer<ProgramMst>() {
                @Override
                public void onChanged(ProgramMst programMst) {

                    if (programMst != null)
                        setProgramMstView(programMst);
                }
            });

        }


    }

    private void allocation() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_program_view);
        model = ViewModelProviders.of(this).get(ProgramMstViewModel.class);
        // Registers this activity as the view model's GetProgramMstEvent listener, which is how
        // onGetFailProgramMst gets called.
        model.setEvent(this);
    }

    private void setEvent() {

    }

    /**
     * The program on screen. It is null until the first setProgramMstView call and is never
     * replaced afterwards; both setProgramMstView and onGetFailProgramMst rely on that.
     */
    ProgramMst programMst;

    public void setProgramMstView(ProgramMst programMst) {
        // The this.programMst null check lets the body run once. Later calls, such as further
        // emissions from the database observer, do not rebuild the pager or reattach listeners.
        if (programMst != null && this.programMst == null) {
            hideProgressbar();
            this.programMst = programMst;
            setTabTitles(programMst);
            SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), getLifecycle(), programMst);
            mBinding.viewPager.setAdapter(sectionsPagerAdapter);
            // Swiping is turned off, so pages change only through the bottom navigation.
            mBinding.viewPager.setUserInputEnabled(false);
            // Keeps every other page alive; with three pages the limit is 2, so switching never
            // rebuilds a page.
            mBinding.viewPager.setOffscreenPageLimit(sectionsPagerAdapter.getItemCount() - 1);
            // Menu items map to pager positions 0, 1 and 2. Opening the output or explanation page
            // marks the program as read, while the code page does not.
            mBinding.bottomNavCode.setOnNavigationItemSelectedListener(item -> {
                switch (item.getItemId()) {
                    case R.id.menu_code:
                        mBinding.viewPager.setCurrentItem(0);
                        break;
                    case R.id.menu_output:
                        mBinding.viewPager.setCurrentItem(1);
                        markProgramAsRead();
                        break;
                    case R.id.menu_explain:
                        mBinding.viewPager.setCurrentItem(2);
                        markProgramAsRead();
                        break;
                }

                return true;
            });
            mBinding.btnShare.setOnClickListener(view -> ShareUtil.shareProgramMst(programMst,this,ShareUtil.SHARE_ALL));
            mBinding.btnWhatsapp.setOnClickListener(view -> ShareUtil.shareProgramMst(programMst,this,ShareUtil.SHARE_WHATSAPP));

            mBinding.btnCopy.setOnClickListener(view -> {
                copyCode(programMst);
            });
            // Running also marks the program read, then opens the code editor with the program
            // text in the extra keyed by program_mst_text.
            mBinding.btnRun.setOnClickListener(view -> {
                markProgramAsRead();

                Intent codeIntent = IntentUtil.getCodeEditorIntent(this);
                codeIntent.putExtra(getString(R.string.program_mst_text), programMst.getProgramText());
                startActivity(codeIntent);
            });
            mBinding.btnInfo.setOnClickListener(view -> {
                showProgramInfo(programMst);
            });
        }
    }

    private void showProgramInfo(ProgramMst programMst) {
        // The link is a base string resource with the id appended, so id 42 gives that base
        // followed by 42.
        String link = getString(R.string.program_mst_link) + programMst.getProgramId();

        LayoutInflater layoutInflaterAndroid = getLayoutInflater();
        View view = layoutInflaterAndroid.inflate(R.layout.bottomsheet_program_info, null);
        // The binding inflates the layout again with view only as the parent for layout params,
        // without attaching to it.
        dialogBinding = BottomsheetProgramInfoBinding.inflate(layoutInflaterAndroid, (ViewGroup) view, false);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheet);
        // The sheet opens fully expanded rather than at its peek height.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();

        dialogBinding.txtProgramTitle.setText(programMst.getProgramTitle());
        dialogBinding.textContributor.setText(programMst.getProgramBy());
        dialogBinding.txtRefURL.setText(programMst.getProgramURL());
        dialogBinding.txtProgramLink.setText(link);

        dialogBinding.btnReportIssue.setOnClickListener((view1 -> {

            String email = getString(R.string.email);
            // The subject joins language name, practice program and code error with spaces. The
            // body carries the link, the full program text and a closing message.
            String subject = getString(R.string.language_name) + " " + getString(R.string.practice_program) + " " + getString(R.string.code_error);
            String message = getString(R.string.program_mst_error_email_post_msg_1) + " : " + link + "\n" + programMst.getProgramText() + "\n\n" + getString(R.string.program_mst_error_email_post_msg_2);
            IntentUtil.openEmailIntent(getString(R.string.report_issue), email, subject, message,
                    this);


        }));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home case has no break, so after onBackPressed() the superclass handler
                // still runs.
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void copyCode(ProgramMst programMst) {

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the program text is copied.
        ClipData clip = ClipData.newPlainText("", programMst.getProgramText());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, "Program Copied", Toast.LENGTH_SHORT).show();

    }

    /**
     * Sets the readied flag on the stored program and writes it through a new repository. Any
     * exception, including one from a null programMst, is only logged under the ProgramApp tag.
     */
    public void markProgramAsRead() {
        try {
            RalroVelProgramRepo repo = new RalroVelProgramRepo(getApplication());
            programMst.setReadied(true);
            repo.updateProgramMst(programMst);

        } catch (Exception e) {
            Log.d("ProgramApp", "markProgramAsRead: " + e.getMessage());
        }
    }

    @Override
    public void onGetFailProgramMst() {
        // Failures after a program is already showing are ignored, so only an empty screen
        // switches to the no-internet panel.
        if (programMst == null) {
            showNoInternet();
            mBinding.btnRetry.setOnClickListener(view -> {
                // Retry asks the view model to fetch the same pId from the server again. The panel
                // stays until a program reaches setProgramMstView, the only caller of
                // hideProgressbar.
                model.getProgramMstFromServer(pId);
            });
        }

    }

    /**
     * Each of the three visibility helpers leaves exactly one of the progress bar, the content
     * root and the no-internet panel visible.
     */
    private void hideProgressbar() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.conRoot.setVisibility(View.VISIBLE);
        mBinding.conInternet.setVisibility(View.GONE);
    }

    private void showProgressbar() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.conRoot.setVisibility(View.GONE);
        mBinding.conInternet.setVisibility(View.GONE);
    }

    private void showNoInternet() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.conRoot.setVisibility(View.GONE);
        mBinding.conInternet.setVisibility(View.VISIBLE);
    }
}
