/*
 * Loads the list of app materials through AppMaterialViewModel and shows it in a staggered grid
 * that can be searched. The model is asked for the list at startup and on retry, and answers
 * through onGetMaterialsList or onGetMaterialsFail. Progress, content and the error panel are
 * shown one at a time. mList keeps the full set, and search hands the adapter only a filtered
 * copy. Tapping an item opens a bottom sheet whose button passes the material's URL to whichever
 * app handles ACTION_VIEW.
 */
package com.ralrovel.learnpythonpro.network.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.adapter.AppMaterialAdapter;
import com.ralrovel.learnpythonpro.databinding.ActivityAppMaterialLayoutBinding;
import com.ralrovel.learnpythonpro.databinding.DialogMaterialRewardadBinding;
import com.ralrovel.learnpythonpro.network.events.OnGetMaterialsEvent;
import com.ralrovel.learnpythonpro.network.model.AppMaterialMst;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.ralrovel.learnpythonpro.network.util.CommonRestURL;
import com.ralrovel.learnpythonpro.network.viewmodel.AppMaterialViewModel;
import com.ralrovel.learnpythonpro.util.DataStorage;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public class ActivityMaterials extends AppCompatActivity implements SearchView.OnQueryTextListener, OnGetMaterialsEvent
{
    private ActivityAppMaterialLayoutBinding    mBinding;
    private DataStorage                         dataStorage;
    private AppMaterialViewModel                model;
    /**
     * The full, unfiltered material list. It is refilled in place on each successful load and is
     * the source for every search.
     */
    private ArrayList<AppMaterialMst>           mList;
    private AppMaterialAdapter                  adapter;
    private BottomSheetDialog rewardAdDialog;
    private DialogMaterialRewardadBinding materialRewardadBinding;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this , R.layout.activity_app_material_layout);
        allocation();
        setEvent();
        getSupportActionBar().setTitle(getString(R.string.app_meterial));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
    private void allocation()
    {
        dataStorage = new DataStorage(this,getString(R.string.key_user_data));
        model = ViewModelProviders.of(this).get(AppMaterialViewModel.class);
        model.setEvent(this);
        mList = new ArrayList<>();
        // The click lambda routes taps on an item to the bottom sheet below.
        adapter = new AppMaterialAdapter(mList , this , mst -> onClickOnMaterialItem(mst));
    }
    
    private void onClickOnMaterialItem(AppMaterialMst mst)
    {
        LayoutInflater li = getLayoutInflater();
        materialRewardadBinding = DialogMaterialRewardadBinding.inflate(li, (ViewGroup) li.inflate(R.layout.dialog_material_rewardad,null),false);
        rewardAdDialog = new BottomSheetDialog ( this , R.style.CustomBottomSheet);
        // Starts the sheet fully expanded instead of peeking.
        rewardAdDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        rewardAdDialog.setContentView(materialRewardadBinding.getRoot());
        Glide.with(this).load(mst.getIconURL()).placeholder(R.drawable.ic_img__book_material).into(materialRewardadBinding.imgMaterial);
    
        // In this flow only the open button is shown. The reward-ad button, its progress bar and
        // the error text are all hidden.
        materialRewardadBinding.btnOpenMaterial.setVisibility(View.VISIBLE);
        materialRewardadBinding.btnLoadRewardAd.setVisibility(View.GONE);
        materialRewardadBinding.setMsg(getString(R.string.open_current_material_msg));
        materialRewardadBinding.pbLoadRewardAd.setVisibility(View.GONE);
        materialRewardadBinding.txtErrorMsg.setVisibility(View.GONE);
        
        // The URL is handed to the system as an ACTION_VIEW intent, so an external app such as a
        // browser opens it.
        materialRewardadBinding.btnOpenMaterial.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse(mst.getUrl()))));
        materialRewardadBinding.btnCancel.setOnClickListener(v -> rewardAdDialog.dismiss());
        rewardAdDialog.show();
    }
    
    private void setEvent()
    {
        model.getMaterialLiveData(CommonRestURL.API_CALL_PACKAGE_NAME);
        mBinding.btnRetry.setOnClickListener(v -> {
            // Retry switches back to the progress state before asking the model again. The
            // callback later moves the screen to content or the error panel.
            showProgressbar();
            model.getMaterialLiveData(CommonRestURL.API_CALL_PACKAGE_NAME);
        });
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_tutorial_list, menu);
        // Filtering runs through onQueryTextChange, which this activity receives as the query
        // listener.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menu_search));
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Returning false leaves submit to SearchView's default handling, since filtering already
        // happens on every keystroke.
        return false;
    }
    
    @Override
    public boolean onQueryTextChange(String newText)
    {
        // Matching ignores case and is a substring test: typing "Py " becomes "py" and matches
        // "Python Basics". An empty query matches every title.
        String queryText = newText.toLowerCase().trim();
        ArrayList<AppMaterialMst> filterList = new ArrayList<>();
        for(AppMaterialMst mst : mList)
        {
            if(mst.getTitle().toLowerCase().trim().contains(queryText))
            {
                filterList.add(mst);
            }
        }
        // mList itself is left untouched, so clearing the query brings back the full list.
        adapter.setFilter(filterList);
        return true;
    }
    
    @Override
    public void onGetMaterialsList(ArrayList<AppMaterialMst> mList)
    {
        // The progress bar is hidden even for a null or empty list. In that case the content area
        // shows whatever it held before.
        hideProgressbar();
        if(mList != null && mList.size() > 0)
        {
            // The parameter shadows the field. this.mList is cleared and refilled rather than
            // replaced with a new list.
            this.mList.clear();
            this.mList.addAll(mList);
            // The column count comes from a resource, so it can change with the screen
            // configuration.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.column_count), StaggeredGridLayoutManager.VERTICAL);
            mBinding.rvMaterial.setLayoutManager(layoutManager);
            mBinding.rvMaterial.setItemAnimator(new DefaultItemAnimator());
            mBinding.rvMaterial.setAdapter(adapter);
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down);
            mBinding.rvMaterial.setLayoutAnimation(controller);
            adapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void onGetMaterialsFail(ArrayList<ErrorDTO> error)
    {
        // Shows the first error's message, or the generic no-internet text when the list is empty.
        showNoInternet(error.size() > 0 ? error.get(0).getMessage() : getString(R.string.no_intenet));
    }
    
    /**
     * The three methods below switch the screen between mutually exclusive states: loading,
     * content and error. Each state hides the other two.
     */
    public void showProgressbar()
    {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.conRoot.setVisibility(View.GONE);
        mBinding.conInternet.setVisibility(View.GONE);
    }
    
    public void hideProgressbar()
    {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.conRoot.setVisibility(View.VISIBLE);
        mBinding.conInternet.setVisibility(View.GONE);
    }
    
    public void showNoInternet( String msg)
    {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.conRoot.setVisibility(View.GONE);
        mBinding.conInternet.setVisibility(View.VISIBLE);
        // The message reaches the layout through data binding.
        mBinding.setErrorMsg(msg);
    }
}
