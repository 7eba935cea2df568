/*
 * Main menu screen of the learning app: it shows reading progress for three sections, opens the
 * section screens from dashboard cards, runs a navigation drawer with store, share, policy,
 * contact and logout actions, and watches a Firebase node for update notices. onCreate bumps the
 * launch counter in DataStorage, registers the update listener, binds views and the user header in
 * allocation, then fills progress bars in setEvent, which needs the bars bound first. The stored
 * launch counter, kept in the count field, decides when a back press shows a rating dialog instead
 * of leaving. The stored login type picks how the header is filled and how logout runs.
 */
package com.ralrovel.learnpythonpro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ralrovel.learnpythonpro.bean.Update;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;

/**
 * Also serves as the drawer's item listener, registered on the NavigationView in allocation.
 */
public class Dashboard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Log tag used by most log calls here; a few calls pass their own literal tag instead.
     */
    private String TAG = "Samplesoft";
    CardView crdBasicTutorial,crdAdvanceTutorial,crdPracticeProgram,crdQA,crdCodingArea;
    private DataStorage storage;
    Toolbar toolbar;
    View header;
    TextView txtEmail,txtUsername;
    CircleImageView imgUser;
    FirebaseAuth mAuth;
    int loginType;
    GoogleSignInAccount account;
    GoogleSignInClient mGoogleSignInClient;
    DrawerLayout drawer;
    NavigationView navigationView;
    ActionBarDrawerToggle toggle;
    ProgressBar pbBasicTutorial,pbAdvanceTutorial,pbPracticeProgram;
    /**
     * Launch counter loaded and incremented in onCreate; onBackPressed tests it against multiples
     * of 5, and the rating dialog advances it again.
     */
    int count;
    /**
     * Read and logged in onCreate while the stored value is reset to 0; nothing else here reads
     * the field.
     */
    int adShowCount;
    /**
     * Last value decoded from the update node; replaced on every data change.
     */
    private Update mUpdate;
    /**
     * Reference and listener are kept as fields so onDestroy can detach exactly the listener added
     * in getUpdate.
     */
    private DatabaseReference updateRef;
    private ValueEventListener updateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Storage must exist before getUpdate, allocation and setEvent run, since all three read
        // from it.
        storage = new DataStorage(this,getResources().getString(R.string.data_storage_file));
        count = (Integer)storage.Read("count",1);
        // A stored 0 becomes 1; any other value is incremented, so a stored 4 becomes 5 and is
        // written back before any back press can test it.
        if (count==0){
            count = 1;
            storage.write("count",count);
        }else{
            count = count+1;
            storage.write("count",count);
        }
        adShowCount = (Integer)storage.Read("adShowCount",1);
        Log.d(TAG, "onCreate: "+adShowCount);
        // The value read just above is kept only in the field; storage now holds 0 for the next
        // launch.
        storage.write("adShowCount",0);


        // The order matters: allocation binds the progress bars and drawer that setEvent and
        // onBackPressed use, so it must run before setEvent.
        getUpdate();
        allocation();
        setEvent();

        // A stored 0 is replaced by 1; any other value is left unchanged.
        int isFirstTime = (Integer) storage.Read("isNewuser",1);
        if (isFirstTime==0){
            storage.write("isNewuser",1);
        }
    }

    /**
     * Registers a persistent listener on apps/<firebase_app_name>, so the callback runs on first
     * load and again on every change to that node until onDestroy removes it.
     */
    private void getUpdate(){
        updateRef = FirebaseDatabase.getInstance().getReference("apps").child(getString(R.string.firebase_app_name));
        updateListener = updateRef.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        try{
                            // Maps the snapshot onto Update; a missing node yields null and the
                            // block is skipped.
                            mUpdate = dataSnapshot.getValue(Update.class);
                            if (mUpdate!=null){
                                Log.d(TAG, "onDataChange: "+mUpdate.getVersionCode()+" : "+mUpdate.getWhatsNew()+" : "+mUpdate.getImgBack());
                                String mCode = mUpdate.getVersionCode();
                                // The version field is a comma-separated list. With "1.2,1.3,1.4"
                                // the array is [1.2, 1.3, 1.4], "1.3" is found, and the last entry
                                // "1.4" is shown in the dialog below.
                                String[] array = mCode.split(",");

                                // True when "1.3" appears anywhere in the list; this only decides
                                // what cancelling the dialog does.
                                final boolean isUpdate = Arrays.asList(array).contains("1.3");

                                // The dialog is built on every data change, but it is only shown
                                // when the last list entry differs from "1.3".
                                final AlertDialog.Builder builder = new AlertDialog.Builder(Dashboard.this);
                                View mView = LayoutInflater.from(Dashboard.this)
                                        .inflate(R.layout.layout_update_version,null);
                                builder.setView(mView);
                                ImageView imgBanner = mView.findViewById(R.id.imgBanner);
                                TextView txtVersionCode = mView.findViewById(R.id.txtVersionCode);
                                TextView txtWhatsNew = mView.findViewById(R.id.txtWhatsNew);
                                Button btnUpdate = mView.findViewById(R.id.btnUpdate);
                                // Opens the store listing for this app's own package name.
                                btnUpdate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse("https://play.google.com/store/apps/details?id=" +getPackageName())));
                                    }
                                });

                                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        // If "1.3" is not in the list, as with "1.4,1.5",
                                        // cancelling the dialog closes this screen; otherwise the
                                        // screen stays open.
                                        if (!isUpdate){
                                            finish();
                                        }else{
                                            builder.create().dismiss();
                                        }
                                    }
                                });

                                // Only the last entry is compared, so "1.2,1.3" shows nothing,
                                // while "1.3,1.4" shows the dialog with version "1.4".
                                if ("1.3".equals(array[array.length - 1])) {
                                    Log.d(TAG, "onDataChange: Same Version");
                                }else{
                                    // The placeholder image stays in place while the banner URL
                                    // loads and replaces it if loading fails.
                                    Glide.with(getApplicationContext())
                                            .load(mUpdate.getImgBack())
                                            .placeholder(R.mipmap.codind_area)
                                            .error(R.mipmap.codind_area)
                                            .into(imgBanner);

                                    txtVersionCode.setText(array[array.length - 1]);
                                    // Each comma in the stored text becomes a line break, so "Fix
                                    // A,Fix B" shows as two lines.
                                    txtWhatsNew.setText(mUpdate.getWhatsNew().replace(',','\n'));
                                    builder.create().show();
                                }
                            }
                        }catch (Exception e){
                            Log.d(TAG, "onDataChange: "+e.getMessage());
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.d(TAG, "onCancelled: "+databaseError.getMessage());
                    }
                });

    }

    /**
     * Binds the drawer, the header and the card views; it must run after setSupportActionBar
     * because the drawer toggle is attached to the toolbar.
     */
    private void allocation(){
        mAuth = FirebaseAuth.getInstance();


        drawer = findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Syncs the toolbar's hamburger icon with the drawer's current open or closed state.
        toggle.syncState();
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        header = navigationView.getHeaderView(0);
        txtUsername = header.findViewById(R.id.txtUsername);
        txtEmail = header.findViewById(R.id.txtEmail);
        imgUser = header.findViewById(R.id.imgUser);
        // Default avatar; it stays unless a Google photo loads over it below.
        imgUser.setImageResource(R.mipmap.code_area_1);

        // Type 1 fills the header from the last Google account; type 2 uses fixed text; any other
        // value leaves the header texts as the layout sets them.
        loginType = (Integer)storage.Read("login_type",1);
        Log.d("Dashboard", "login_type : "+loginType);
        if (loginType==1){
            // Returns null when no Google account is signed in on this device, which falls through
            // to the fixed placeholder text.
            account = GoogleSignIn.getLastSignedInAccount(this);
            if (account!=null){
                txtEmail.setText(account.getEmail());
                txtUsername.setText(account.getDisplayName());

                try{
                    // An account without a photo URL throws here; the empty catch then keeps the
                    // default avatar.
                    String url = account.getPhotoUrl().toString();
                    Glide.with(this)
                            .load(url)
                            .into(imgUser);
                }catch (Exception e){

                }
            }else{
                txtUsername.setText("Developer");
                txtEmail.setText("contact@samplesoft.example");
            }
        }else if (loginType==2){
            txtUsername.setText("Developer");
            txtEmail.setText("contact@samplesoft.example");
        }

        crdBasicTutorial = findViewById(R.id.crdBasicTutorial);
        crdAdvanceTutorial = findViewById(R.id.crdAdvanceTutorial);
        crdPracticeProgram = findViewById(R.id.crdPracticeProgram);
        crdCodingArea = findViewById(R.id.crdCodeArea);
        crdQA = findViewById(R.id.crdQA);
        pbBasicTutorial = findViewById(R.id.pbBasicTutorial);
        pbAdvanceTutorial = findViewById(R.id.pbAdvanceTutorial);
        pbPracticeProgram = findViewById(R.id.pbPracticeProgram);
    }

    /**
     * Sets each bar's maximum and its initial progress from the stored read counts; onResume later
     * refreshes only the progress values.
     */
    private void setEvent(){
        int atRead = (Integer)storage.Read(getResources().getString(R.string.advance_tutorial_totalread_key),1);
        int btRead = (Integer)storage.Read(getResources().getString(R.string.basic_tutorial_totalread_key),1);
        int ppRead =(Integer) storage.Read(getResources().getString(R.string.practice_program_totalread_key),1);
        // Maximums are fixed counts per section: 24 basic, 16 advanced, 60 practice. A stored read
        // count of 6 on the basic bar shows it a quarter full.
        pbBasicTutorial.setMax(24);
        pbBasicTutorial.setProgress(btRead);
        pbAdvanceTutorial.setMax(16);
        pbAdvanceTutorial.setProgress(atRead);
        pbPracticeProgram.setMax(60);
        pbPracticeProgram.setProgress(ppRead);
    }

    /**
     * Handles a click on a dashboard card, dispatching on the clicked view's id; ids that match no
     * card do nothing.
     */
    public void crdClick(View v) {
        switch (v.getId()) {
            case R.id.crdAdvanceTutorial:
                Intent intentAT = new Intent(Dashboard.this,AdvanceTutorial.class);
                // On SDK levels above 19 the card's image is passed as a shared element under the
                // name "img_at"; older levels start the screen with no transition.
                if (android.os.Build.VERSION.SDK_INT > 19)
                {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(this,
                                    new Pair<View, String>(findViewById(R.id.imgAdvanceTutorial), "img_at"));

// start the new activity
                    startActivity(intentAT, options.toBundle());
                }
                else
                {
                    startActivity(intentAT);
                }
                break;
            case R.id.crdBasicTutorial:
                Intent intentBT = new Intent(Dashboard.this,BasicTutorial.class);
                if (android.os.Build.VERSION.SDK_INT > 19)
                {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(this,
                                    new Pair<View, String>(findViewById(R.id.imgBasicTutorial), "img_bt"));

// start the new activity
                    startActivity(intentBT, options.toBundle());
                }
                else
                {
                    startActivity(intentBT);
                }
                break;
            case R.id.crdCodeArea:
                Intent intentCA = new Intent(Dashboard.this,Tutorial.class);
                // The coding area reuses the Tutorial screen, with this extra telling it to open
                // in coding mode.
                intentCA.putExtra("isCodingArea",true);
                if (android.os.Build.VERSION.SDK_INT > 19)
                {
                    // This case passes the Q&A image and the name "img_qa" as its shared element,
                    // as the Q&A case below does.
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(this,
                                    new Pair<View, String>(findViewById(R.id.imgQueAns), "img_qa"));

// start the new activity
                    startActivity(intentCA, options.toBundle());
                }
                else
                {
                    startActivity(intentCA);
                }
                break;
            case R.id.crdPracticeProgram:
                Intent intentPP = new Intent(Dashboard.this,PracticePrograms.class);
                if (android.os.Build.VERSION.SDK_INT > 19)
                {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(this,
                                    new Pair<View, String>(findViewById(R.id.imgPracticeProgram), "img_pp"));

// start the new activity
                    startActivity(intentPP, options.toBundle());
                }
                else
                {
                    startActivity(intentPP);
                }
                break;
            case R.id.crdQA:
                Intent intent = new Intent(Dashboard.this,QueAns.class);
                if (android.os.Build.VERSION.SDK_INT > 19)
                {
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(this,
                                    new Pair<View, String>(findViewById(R.id.imgQueAns), "img_qa"));

// start the new activity
                    startActivity(intent, options.toBundle());
                }
                else
                {
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes priority: the first back press only closes it.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if(count%5==0){
            setDailogforRating();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Builds and shows the rating prompt, then advances and saves the launch counter so the prompt
     * does not keep reappearing on the same launch.
     */
    private void setDailogforRating(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(Dashboard.this);
        builder.setTitle("Rate Us !");
        builder.setIcon(R.mipmap.ic_launcher);
        View mView = LayoutInflater.from(Dashboard.this).inflate(R.layout.layout_rateus_dialog,null);
        builder.setView(mView);
        builder.setPositiveButton("RATE !", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
                // Uses the market: scheme, which opens the store app directly on this package's
                // page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" +getPackageName())));
            }
        });
        builder.setNegativeButton("Maybe later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.create().show();
        // The increment happens right after show(), whichever button the user later picks.
        count++;
        storage.write("count",count);
    }

    /**
     * Refreshes the progress bars each time the screen comes to the front, for example after
     * returning from a tutorial with more items read; the maximums set in setEvent stay as they
     * were.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int atRead = (Integer)storage.Read(getResources().getString(R.string.advance_tutorial_totalread_key),1);
        int btRead = (Integer)storage.Read(getResources().getString(R.string.basic_tutorial_totalread_key),1);
        int ppRead = (Integer) storage.Read(getResources().getString(R.string.practice_program_totalread_key),1);
        Log.d("TOTAL","onResume: Basic : "+btRead+"  Advance : "+atRead +"  practic : "+ppRead);
        pbBasicTutorial.setProgress(btRead);
        pbAdvanceTutorial.setProgress(atRead);
        pbPracticeProgram.setProgress(ppRead);

    }

    @Override
    protected void onDestroy() {
        // The update listener would otherwise keep this finished screen and show dialogs on it.
        updateRef.removeEventListener(updateListener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.about_us) {
            // The intent is first limited to one app package; if that app is missing,
            // ActivityNotFoundException is caught and the same link opens in any viewer.
            Uri uri = Uri.parse("http://instagram.com/samplesoft");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            likeIng.setPackage("com.instagram.android");
            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/samplesoft")));

            }
            // Returning true marks the click as consumed, so the superclass handler is skipped.
            return true;


        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        switch (id) {
            // Opens the in-app list of other learning apps, while the next case opens the
            // developer's page in the store.
            case R.id.nav_learning_moreapp:
                startActivity(new Intent(this,MoreApps.class));
                break;
            case R.id.nav_moreapp:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Samplesoft")));

                break;
            case R.id.nav_rate_us:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" +getPackageName())));

                break;
            case R.id.nav_share:
                // Plain-text ACTION_SEND lets the user pick any app that accepts shared text. The
                // message holds the store link built from this package name and the language name
                // resource.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Hey check out my app at Samplesoft, "+
                                getString(R.string.app_name)+": " +"https://play.google.com/store/apps/details?id=" + getPackageName() +
                                "\n\nWhether you are an experienced programmer or not, this Application is intended for everyone who wishes to learn the "+getString(R.string.language_name)+
                                " programming language." +"\n\nThere is no need to Internet anything - Just click on the INSTALL you wish to begin from, and follow the instructions. All the best!" +
                                "\n\nfollow samplesoft on Instagram : https://www.instagram.com/samplesoft\n");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;


            case R.id.nav_privacy_policy:
                setPrivacyPolicy();
                break;

            case R.id.nav_contact_us:
                sendEmail();
                break;
            case R.id.nav_logout:
              userLogout();
                break;
        }

        // The drawer is closed after every item. Returning true shows the item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows the bundled privacy policy page in a WebView inside a dialog with a single agree
     * button.
     */
    private void setPrivacyPolicy(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_privacy_policy,null);
        builder.setView(view);
        builder.setTitle(getResources().getString(R.string.app_name)+" Privacy Policy");
        builder.setIcon(R.mipmap.ic_launcher);
        WebView webView = view.findViewById(R.id.webView);

        // Any link tapped in the page reloads the bundled asset instead, so the view never leaves
        // the policy page.
        webView.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView wview, String url){
                webView.loadUrl("file:///android_asset/learn_python_privacy_policy.htm");
                return true;
            }
        });
        webView.loadUrl("file:///android_asset/learn_python_privacy_policy.htm");

        builder.setPositiveButton("AGREE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                builder.create().dismiss();
            }
        });
        builder.create().show();
    }

    protected void sendEmail() {

        // ACTION_SENDTO with a mailto: URI limits the targets to email apps; the address in the
        // URI is used as the recipient.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + "contact@samplesoft.example"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        emailIntent.putExtra(Intent.EXTRA_CC, new String[]{"contact@samplesoft.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Your subject");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Email message goes here");

        try {
            // The chooser lets the user pick an email app; if no app can take the intent, a short
            // toast is shown instead.
            startActivity(Intent.createChooser(emailIntent, "Samplesoft : Send Email"));

        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Dashboard.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Signs the user out according to the stored login type and returns to the Login screen. The
     * preference clearing below always runs, right away, whatever the login type.
     */
    private void userLogout(){
        if (loginType==1){
            // A client is built with the default sign-in options plus email so that signOut acts
            // on the current Google session.
            mGoogleSignInClient = GoogleSignIn.getClient(this,
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .build());

            // Sign-out completes later: login_type is cleared and Login opened only in the
            // callback, after the preference file below has already been cleared.
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            storage.write("login_type",null);
                            startActivity(new Intent(Dashboard.this,Login.class));
                            finish();
                        }
                    });
        }else if (loginType==2){
            // Type 2 has no remote session, so login_type is cleared and Login opened at once.
            storage.write("login_type",null);
            startActivity(new Intent(Dashboard.this,Login.class));
            finish();
        }

        // Opens the preference file named by the same resource string passed to DataStorage in
        // onCreate, clears every key and writes synchronously with commit before returning.
        SharedPreferences settings = getApplicationContext().getSharedPreferences(getResources().getString(R.string.data_storage_file), Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }
}
