/*
 * Shows the output text of one program through data binding. newInstance stores the record in the
 * argument bundle. onCreateView inflates the layout, reads the record back and then calls
 * setEvent, which copies the output text into the binding's output variable.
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
import com.ralrovel.learnpythonpro.databinding.FragmentOutputTabBinding;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.util.DataStorage;

/**
 * A fragment containing a simple view.
 */
public class FragmentOutputTab extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreateView; both must use the same string for the
     * record to be found.
     */
    private static final String ARG_PROGRAM_MST = "program_mst";
    private FragmentOutputTabBinding mBinding;
    private ProgramMst programMst;
    private DataStorage storage;

    public static FragmentOutputTab newInstance(ProgramMst programMst) {
        FragmentOutputTab fragment = new FragmentOutputTab();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROGRAM_MST, programMst);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates the fragment through this no-argument constructor, so the record has
     * to come from the arguments bundle.
     */
    public FragmentOutputTab() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_output_tab, container, false);
        if (getArguments() != null) {
            programMst = getArguments().getParcelable(ARG_PROGRAM_MST);
        }
        storage = new DataStorage(getActivity(), getString(R.string.key_user_data));

        allocation();
        // setEvent dereferences the record, so it has to run after the arguments are read above.
        setEvent();


        return mBinding.getRoot();
    }

    /**
     * Non-null output gets four newlines appended, adding blank lines below the text in the view.
     */
    private void setEvent() {
        // A null output text leaves the binding variable unset, as the explain tab does.
        if (programMst.getOutputText() != null)
            mBinding.setOutput(programMst.getOutputText() + "\n\n\n\n");
    }

    private void allocation() {

    }
}
