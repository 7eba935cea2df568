/*
 * Runs the app's main screen: a navigation drawer with links and a dark-mode switch, a toolbar,
 * and a pager whose pages are chosen from a bottom navigation bar. onCreate raises a saved launch
 * count, wires the drawer and toolbar, and then sets up the pager, the dark-mode switch and a
 * background Retrofit download whose program categories are written through the repository. The
 * same count decides in onBackPressed whether a rating dialog appears instead of leaving. The
 * dark-mode choice and a flag to prompt a WebView update are kept in DataStorage under
 * string-resource keys, which the interview page also reads.
 */
package com.ralrovel.learnpythonpro.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.adapter.DashboardPagerAdapter;
import com.ralrovel.learnpythonpro.databinding.ActivityDashboardBinding;
import com.ralrovel.learnpythonpro.db.entity.ProgramCategoryMst;
import com.ralrovel.learnpythonpro.db.repo.RalroVelProgramRepo;
import com.ralrovel.learnpythonpro.network.response.ProgramsCategoryResponse;
import com.ralrovel.learnpythonpro.network.service.RalroVelService;
import com.ralrovel.learnpythonpro.network.service.RalroVelServiceImpl;
import com.ralrovel.learnpythonpro.network.util.CommonRestURL;
import com.ralrovel.learnpythonpro.util.DataStorage;
import com.ralrovel.learnpythonpro.util.IntentUtil;
import com.ralrovel.learnpythonpro.util.ShareUtil;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.android.play.core.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Dashboard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private ActivityDashboardBinding mBinding;
    private DataStorage storage;
    /**
     * Mirrors the value saved in storage and goes up by one on each onCreate; onBackPressed shows
     * the rating dialog when it is a multiple of 3.
     */
    private int useCount;//For Rating View After every 3 use
    /**
     * Assigned from getPackageName() in onCreate, so it stays null until a dashboard has been
     * created.
     */
    public static String MAIN_PACKAGE_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        MAIN_PACKAGE_NAME = getPackageName();
        // Storage must exist before updateUserViewCount and setEvent, which both read from it.
        storage=new DataStorage(this,getString(R.string.key_user_data));
        // The binding is used throughout allocation and setEvent, so it has to be assigned before
        // they run.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        updateUserViewCount();
        allocation();
        setEvent();
    }

    private void updateUserViewCount() {
        // read returns an Object that is cast to int here.
        useCount =(int) storage.read(getString(R.string.key_user_app_view_count), DataStorage.TYPE_INT);
        // Both branches give the stored value plus one, for example 0 becomes 1 and 5 becomes 6,
        // so the saved count is the number of creations.
        useCount = useCount==0?1:1+useCount;
        storage.write(getString(R.string.key_user_app_view_count),useCount);
    }

    private void allocation() {
        setSupportActionBar(mBinding.layoutAppBarMain.toolbar);
        // The toggle links the drawer's open and close state to the toolbar's navigation button,
        // and syncState makes the icon match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                mBinding.drawerLayout,
                mBinding.layoutAppBarMain.toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        DrawerLayout drawer = mBinding.drawerLayout;
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = mBinding.navView;
        navigationView.setNavigationItemSelectedListener(this);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Swaps the toggle's default indicator for the app's own menu icon.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icon_menu);
    }

    private void setEvent() {

        DashboardPagerAdapter pagerAdapter= new DashboardPagerAdapter(getSupportFragmentManager(), getLifecycle());
        mBinding.layoutAppBarMain.layoutContent.viewPager.setAdapter(pagerAdapter);
        // Swiping is turned off, so pages change only through the bottom navigation.
        mBinding.layoutAppBarMain.layoutContent.viewPager.setUserInputEnabled(false);
        // A limit of itemCount minus one keeps every other page alive; with three pages the limit
        // is 2, so switching tabs does not rebuild them.
        mBinding.layoutAppBarMain.layoutContent.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount()-1);

        // Maps each bottom menu id to pager index 0, 1 or 2. Returning true marks the tapped item
        // as selected, and an unknown id leaves the page as it is.
        mBinding.layoutAppBarMain.bottomNavCode.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.bottom_menu_home:
                    mBinding.layoutAppBarMain.layoutContent.viewPager.setCurrentItem(0);
                    break;
                case R.id.bottom_menu_blog:
                    mBinding.layoutAppBarMain.layoutContent.viewPager.setCurrentItem(1);
                    break;
                case R.id.bottom_menu_quiz:
                    mBinding.layoutAppBarMain.layoutContent.viewPager.setCurrentItem(2);
                    break;
            }
            return true;
        });

        // This listener does nothing; it stays attached while the saved state is applied to the
        // switch.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
        };
        // The switch is the action view of a drawer menu item, not a view in the layout.
        SwitchCompat switchCompat = (SwitchCompat) mBinding.navView.getMenu()
                .findItem(R.id.nav_dark_mode_switch).getActionView();
        switchCompat.setOnCheckedChangeListener(listener);

        boolean checkedStatus = (boolean) storage.read(getString(R.string.key_dark_mode), DataStorage.TYPE_BOOLEAN);
        boolean showUpdateDialog = (boolean) storage.read(getString(R.string.key_show_update_webview), DataStorage.TYPE_BOOLEAN);

        // The update prompt appears at most once each time the flag is set, because the flag is
        // cleared right after, whether or not the dialog was shown.
        if(showUpdateDialog){
            if (!androidx.webkit.WebViewFeature.isFeatureSupported(androidx.webkit.WebViewFeature.FORCE_DARK)) {
                showUpdateWebViewKit();
            }
            storage.write(getString(R.string.key_show_update_webview),false);
        }

        // The no-op listener is still attached at this point, so restoring the saved state changes
        // neither the night mode nor storage.
        switchCompat.setChecked(checkedStatus);
        switchCompat.setOnCheckedChangeListener(listener);
        // Replaces the no-op listener. Changes are acted on only while the switch is on screen,
        // which is when the drawer is open.
        switchCompat.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            if(compoundButton.isShown()) {
                // Besides reporting the current mode, this call also sets the default night mode
                // to match the configuration.
                boolean isDark = getIsAppOnDarkMode();
                if (isCheck) {
                    // Night mode is switched and saved only when the app is not already dark, so
                    // toggling to the current state does nothing.
                    if(!isDark){
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        storage.write(getString(R.string.key_dark_mode), true);
                    }
                    if (!androidx.webkit.WebViewFeature.isFeatureSupported(androidx.webkit.WebViewFeature.FORCE_DARK)) {
                        // When web pages cannot be forced dark, this flag makes the next setEvent
                        // show the WebView update prompt, for example once the activity is rebuilt
                        // after the night-mode change.
                        storage.write(getString(R.string.key_show_update_webview), true);
                    }
                } else {
                    if(isDark){
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        storage.write(getString(R.string.key_dark_mode), false);
                    }
                }
            }
        });

        //Download ProgramCategoryList from Server
        RalroVelService service=RalroVelServiceImpl.getService();
        RalroVelProgramRepo ralroVelZubeRepository=new RalroVelProgramRepo(getApplication());
        // Requests the category list for the package name held in CommonRestURL.
        Call<ProgramsCategoryResponse> call=service.getProgramCategoryList(CommonRestURL.API_CALL_PACKAGE_NAME);
        call.enqueue(new Callback<ProgramsCategoryResponse>() {
            @Override
            public void onResponse(Call<ProgramsCategoryResponse> call, Response<ProgramsCategoryResponse> response) {
                // Retrofit returns a null body for non-2xx responses, so data is stored only for a
                // successful reply that has status true and a category list. The categories are
                // inserted first, then the program list of each category that has one.
                if(response.body()!=null && response.body().isStatus()
                        && response.body().getCategory() != null){
                    ralroVelZubeRepository.insertProgramsCategoryList(response.body().getCategory());
                    for (ProgramCategoryMst mst:response.body().getCategory()) {
                        if(mst.getPrograms() != null){
                            ralroVelZubeRepository.insertProgramList(mst.getPrograms());
                        }
                    }
                }else {
                    // This branch covers an error reply, a false status or a missing list; nothing
                    // is written to the database.
                    Log.d("RalroVel", "Dashboard : onResponse : no practice program category added yet in DB");
                }
            }

            @Override
            public void onFailure(Call<ProgramsCategoryResponse> call, Throwable t) {
                // Network or parsing failures are only logged and write nothing.
                Log.e("RalroVel", "onFailure() returned: "+t.getMessage(),t);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Instagram item is consumed here; every other item goes to the superclass.
        if(item.getItemId() == R.id.menu_insta) {
            IntentUtil.openInstagramPage(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
               // Returning false leaves the item unselected and skips closeDrawer, so the drawer
               // stays open while the embedded switch handles the change.
               case R.id.nav_dark_mode_switch:
                return false;
               case R.id.nav_contact_us:
                sendContactEmail();
                break;
            case R.id.nav_menu_rating:
                IntentUtil.openPlaystoreAppPage(this);
                break;
            case R.id.nav_other_lang:
                setLangDialog();
                break;
            case R.id.nav_menu_share_app:
                ShareUtil.shareApplication(this);
                break;
            case R.id.nav_more_apps:
                IntentUtil.openDeveloperPage(this);
                break;
            case R.id.nav_privacy_policy:
                IntentUtil.openPrivacyPolicyLink(this);
                break;
           }
        // Every other id, including unmatched ones, ends by closing the drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Builds a custom dialog that offers a Play Store link for updating the WebView; setEvent
     * opens it when forced dark is unsupported.
     */
    private void showUpdateWebViewKit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view= LayoutInflater.from(this).inflate(R.layout.dailog_update_webkit,null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        Button btnDownload=view.findViewById(R.id.btnDownload);
        Button btnCancel=view.findViewById(R.id.btnCancel);
        btnDownload.setOnClickListener(view1 -> {
            dialog.dismiss();
            // The dialog is dismissed first so it is gone when the user returns.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_webkit_update_link))));
        });
        btnCancel.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
    }

    protected void sendContactEmail() {
        String email = getString(R.string.email);
        // The subject reads as the app name, then " :", then the mail subject string.
        String subject = getString(R.string.app_name) + " :" + getString(R.string.mail_subject);
        String message = getString(R.string.email_msg);
        IntentUtil.openEmailIntent(getString(R.string.report_issue),email,subject,message,this);
    }

    @Override
    public void onBackPressed() {
        // With a count of 3, 6, 9 and so on, the back press shows the dialog and the activity
        // stays open; other counts finish as usual.
        if(useCount %3==0)
            showRatingDialog();
        else
            super.onBackPressed();
    }

    //Open Dialog after 3 view , when user tap on back button
    private void showRatingDialog() {
         // Raising the count, for example from 3 to 4, makes 4 % 3 non-zero, so the next back
         // press leaves normally. Saving it keeps the count in step with storage.
         useCount++;
         storage.write(getString(R.string.key_user_app_view_count),useCount);
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         View view= LayoutInflater.from(this).inflate(R.layout.layout_rating_dialog,null);
         builder.setView(view);
         final AlertDialog dialog = builder.create();
         Button btnNo=view.findViewById(R.id.btnNo);
         Button btnRate=view.findViewById(R.id.btnRate);
         btnNo.setOnClickListener(view1 -> dialog.dismiss());
         // A failure to open the store page is logged, and the finally block closes the dialog in
         // either case.
         btnRate.setOnClickListener(view12 -> {
             try {
               IntentUtil.openPlaystoreAppPage(this);
             } catch (Exception e) {
                 Log.d("RalroVel", "showRatingDialog() returned: "+e.getMessage(),e);
             } finally {
                 if (dialog.isShowing())
                     dialog.dismiss();
             }
         });
         dialog.show();
    }

   //DarkMode Check
    public boolean getIsAppOnDarkMode() {
        // Keeps only the night bits of uiMode. Any value other than NIGHT_NO, including undefined,
        // counts as dark.
        int flag = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if(flag != Configuration.UI_MODE_NIGHT_NO) {
            // Calling this has a side effect: it sets the app-wide default night mode to the
            // current state.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            return true;
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            return false;
        }
    }

    //In App Review
    private void inAppReview() {
        // Asks for review info and, if that succeeds, launches the review flow. Both outcomes are
        // only logged, and the flow goes on either way.
        ReviewManager manager = new FakeReviewManager(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                // Show dialog
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    Log.d("RalroVel", "inAppReview: ");
                });
            } else {
                // There was some problem, continue regardless of the result.
                Log.d("RalroVel", "There was some problem, continue regardless of the result ");
            }
        });
    }

    //Pro Version POPUP
    private void downloadProVersion() {
        // Shows a custom dialog whose download button opens the pro version's store page.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view= LayoutInflater.from(this).inflate(R.layout.layout_english_version,null);
        builder.setView(view);
        //To set the custom alert dilog Buttons
        Button btnDownload=view.findViewById(R.id.btnDownload);
        btnDownload.setOnClickListener(view1 -> {
            final AlertDialog dialog = builder.create();
            dialog.dismiss();
            IntentUtil.openProVersionAppPage(this);
        });
        builder.create().show();
    }


    /**
     * Each language button opens its version link through ACTION_VIEW. Errors are logged, and the
     * finally block closes the dialog whether or not the launch succeeded.
     */
    private void setLangDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view= LayoutInflater.from(this).inflate(R.layout.layout_trans_dailog,null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        Button btnSpanish=view.findViewById(R.id.btnSpanish);
        Button btnRussian=view.findViewById(R.id.btnRussian);
        btnSpanish.setOnClickListener(view1 -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.spanish_version_link))));
            } catch (Exception e) {
                Log.e("RalroVel", "Dashboard : btnSpanish.setOnClickListener() : "+e.getMessage(),e);
            }finally {
                if(dialog.isShowing())
                    dialog.dismiss();
            }
        });
        btnRussian.setOnClickListener(view12 -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.russian_version_link))));
            } catch (Exception e) {
                Log.e("RalroVel", "Dashboard : btnRussian.setOnClickListener() : "+e.getMessage(),e);
            }finally {
                if(dialog.isShowing())
                    dialog.dismiss();
            }
        });
        dialog.show();
    }

}
