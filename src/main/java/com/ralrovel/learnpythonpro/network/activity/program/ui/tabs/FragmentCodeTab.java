/*
 * Shows a program's source as syntax-highlighted Python in a code view. newInstance writes the
 * record into the argument bundle, and onCreateView reads it back before calling setEvent.
 * setEvent then configures the view's options: the theme comes from the stored dark-mode flag, the
 * font is set to monospace and then to Consolas, and the format values depend on screen size.
 */
package com.ralrovel.learnpythonpro.network.activity.program.ui.tabs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.databinding.FragmentCodeTabBinding;
import com.ralrovel.learnpythonpro.db.entity.ProgramMst;
import com.ralrovel.learnpythonpro.util.DataStorage;
import com.ralrovel.learnpythonpro.util.IntentUtil;

import io.github.kbiakov.codeview.adapters.Format;
import io.github.kbiakov.codeview.adapters.Options;
import io.github.kbiakov.codeview.highlight.ColorTheme;
import io.github.kbiakov.codeview.highlight.Font;

/**
 * A fragment containing a simple view.
 */
public class FragmentCodeTab extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreateView; both must use the same string or the
     * record is not found.
     */
    private static final String ARG_PROGRAM_MST = "program_mst";

    private FragmentCodeTabBinding mBinding;
    private ProgramMst programMst;
    private DataStorage storage;

    public static FragmentCodeTab newInstance(ProgramMst programMst) {
        FragmentCodeTab fragment = new FragmentCodeTab();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROGRAM_MST, programMst);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * record travels in the arguments bundle rather than as a constructor parameter.
     */
    public FragmentCodeTab() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_code_tab, container, false);
        if (getArguments() != null) {
            programMst = getArguments().getParcelable(ARG_PROGRAM_MST);
        }
        // Preference store opened under the user-data key name; setEvent reads the dark-mode flag
        // from it.
        storage = new DataStorage(getActivity(), getString(R.string.key_user_data));

        allocation();
        setEvent();
        return mBinding.getRoot();
    }

    private void setEvent() {
        // The stored value is cast to Boolean and unboxed, so the dark-mode key must hold a
        // boolean. Dark mode picks the MONOKAI theme and otherwise DEFAULT; the two branches
        // differ only in the theme.
        if ((Boolean) storage.read(getString(R.string.key_dark_mode), DataStorage.TYPE_BOOLEAN)) {
            mBinding.webCode.setOptions(Options.Default.get(getContext())
                    .withLanguage("python")
                    .withCode(programMst.getProgramText() + "\n\n\n")
                    .withFont(Typeface.MONOSPACE)
                    .withTheme(ColorTheme.MONOKAI));
        } else {
            mBinding.webCode.setOptions(Options.Default.get(getContext())
                    .withLanguage("python")
                    .withCode(programMst.getProgramText() + "\n\n\n")
                    .withFont(Typeface.MONOSPACE)
                    .withTheme(ColorTheme.DEFAULT));
        }

        // Runs after setOptions, so it changes the font on the options object the view already
        // holds.
        mBinding.webCode.getOptions().withFont(Font.Consolas);

        // Large screens get the format values 1.6f, 28, 4, 24f, and other screens get 1.4f, 22, 4,
        // 16f, as passed to the library's Format constructor.
        if (IntentUtil.isLargeScreen(getContext())) {
            Format format = new Format(1.6f, 28, 4, 24f);
            mBinding.webCode.getOptions().setFormat(format);
        } else {
            Format format = new Format(1.4f, 22, 4, 16f);
            mBinding.webCode.getOptions().setFormat(format);
        }
    }

    private void allocation() {

    }
}
