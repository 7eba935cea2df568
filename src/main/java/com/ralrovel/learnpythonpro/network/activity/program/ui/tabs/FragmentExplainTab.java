/*
 * Shows the explanation text of one program through data binding. newInstance puts the record in
 * the argument bundle. onCreateView inflates the layout, restores the record and then calls
 * allocation, which pushes the explanation text into the binding's explain variable.
 */
package com.ralrovel.learnpythonpro.network.activity.program.ui.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.FragmentExplainTabBinding;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.util.DataStorage;

/**
 * A fragment containing a simple view.
 */
public class FragmentExplainTab extends Fragment {
    /**
     * Same key string that newInstance writes under; changing one without the other leaves the
     * record unread.
     */
    private static final String ARG_PROGRAM_MST = "program_mst";

    private FragmentExplainTabBinding mBinding;
    private ProgramMst programMst;
    private DataStorage storage;

    public static FragmentExplainTab newInstance(ProgramMst programMst) {
        FragmentExplainTab fragment = new FragmentExplainTab();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROGRAM_MST, programMst);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates the fragment through this no-argument constructor, so the record has
     * to come from the arguments bundle.
     */
    public FragmentExplainTab() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_explain_tab, container, false);
        if (getArguments() != null) {
            programMst = getArguments().getParcelable(ARG_PROGRAM_MST);
        }
        storage = new DataStorage(getActivity(), getString(R.string.key_user_data));

        // allocation must run after the record is read from the arguments above, because it
        // dereferences that record.
        allocation();
        setEvent();
        return mBinding.getRoot();
    }

    private void allocation() {
        // A null explanation leaves the binding variable unset. Otherwise four newlines are
        // appended, adding blank lines below the text.
        if (programMst.getExplainText() != null) {
            mBinding.setExplain(programMst.getExplainText() + "\n\n\n\n");
        }
    }

    private void setEvent() {
    }
}
