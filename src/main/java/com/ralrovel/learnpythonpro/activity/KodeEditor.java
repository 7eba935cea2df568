/*
 * Runs a Python code editor screen: it sets up the editor widget, lets the user type with extra
 * symbol and keyword bars, and sends the code with stored inputs and arguments to a remote compile
 * service. The reply, or an error reply built from it, is cached in outputResponse and shown in a
 * bottom sheet that stays hidden until a run completes. Code can be opened from any document the
 * user picks and saved as text under a fixed folder in external storage. mFile and openFileName
 * decide whether a save needs a name dialog. onCreate must build the binding and storage before
 * the editor and button setup that read them.
 */
package com.ralrovel.learnpythonpro.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.codearea.AutoSuggestionAdapter;
import com.ralrovel.learnpythonpro.codearea.apkzubeservice.impl.RalroVelCompilerServiceImpl;
import com.ralrovel.learnpythonpro.codearea.apkzubeservice.response.RalroVelOutputResponse;
import com.ralrovel.learnpythonpro.codearea.rextesterservice.req.LanguageChoice;
import com.ralrovel.learnpythonpro.databinding.ActivityKodeEditorBinding;
import com.ralrovel.learnpythonpro.databinding.DialogEditorThemeBinding;
import com.ralrovel.learnpythonpro.network.model.ErrorDTO;
import com.ralrovel.learnpythonpro.network.util.CommonRestURL;
import com.ralrovel.learnpythonpro.util.DataStorage;
import com.ralrovel.learnpythonpro.util.IntentUtil;
import com.ralrovel.learnpythonpro.util.ShareUtil;
import com.brackeys.ui.editorkit.model.EditorConfig;
import com.brackeys.ui.editorkit.utils.UndoStack;
import com.brackeys.ui.language.python.PythonLanguage;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KodeEditor extends AppCompatActivity {

    /**
     * Holds the code passed in through the launching intent, and later the code last sent to the
     * run service.
     */
    public String mCode;
    private ActivityKodeEditorBinding mBinding;
    private BottomSheetBehavior sheetBehavior;
    private ArrayList<String> keywords;
    /**
     * Standard input text and program arguments sent with every run; both start empty in setEvent
     * and change only when the input dialog closes.
     */
    private String mInputs, mArgs;
    private static final int FILE_PICKER_REQUEST_CODE = 12;
    private static final int PERMISSIONS_REQUEST_CODE = 33;
    /**
     * The file last written or named for saving; once it is set, the save button writes to it
     * directly without asking for a name.
     */
    private File mFile;
    private DataStorage storage;
    /**
     * Target folder for saves, built once in allocation from the external storage root plus a
     * folder name taken from resources.
     */
    private String folderPath;
    /**
     * Display name of the document picked in the file chooser; when set, it takes priority over
     * mFile on save.
     */
    private String openFileName;
    /**
     * Last reply shown in the bottom sheet, including built error replies, so the last-output menu
     * item can show it again without a new request.
     */
    private RalroVelOutputResponse outputResponse;
    /**
     * Order matters: takePermission and onRequestPermissionsResult refer to these entries by index
     * 0 and 1.
     */
    String[] permissions = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kode_editor);
        // allocation must come first because every later step reads mBinding or storage.
        allocation();
        setEditorEvents();
        setEvent();
        takePermission();
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.coding_area_title));
    }

    /**
     * Called at startup and again before each save.
     */
    private void takePermission() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // runtime permissions are only needed from Marshmallow on
            if (ActivityCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
                // Asks for both permissions together if either one is missing; the answer arrives
                // in onRequestPermissionsResult under PERMISSIONS_REQUEST_CODE.
                requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
        );
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // The toast appears only when both entries came back denied; a single denial, or a
            // result array with fewer than two entries, passes without a message.
            if (grantResults.length > 1 &&
                    grantResults[0] == PackageManager.PERMISSION_DENIED &&
                    grantResults[1] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(
                        this,
                        "We need permission for features",
                        Toast.LENGTH_SHORT
                ).show();

            }
        }
    }

    /**
     * This method performs all allocation to instances during initialization.
     */
    private void allocation() {
        storage = new DataStorage(this, getString(R.string.key_user_data));
        // associating activity layout xml with java component.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kode_editor);

        // Only the path string is built here; the folder itself is created on demand by the save
        // button.
        folderPath = Environment.getExternalStorageDirectory().getPath() + File.separator + getString(R.string.file_save_location);

    }


    /**
     * It will set initial configurations and edit text content to the code editor
     */
    private void setEditorEvents() {

        mBinding.codeEditor.setLanguage(new PythonLanguage());

        // Undo and redo get separate stacks; the undo and redo menu items check canUndo and
        // canRedo before using them.
        mBinding.codeEditor.setUndoStack(new UndoStack());
        mBinding.codeEditor.setRedoStack(new UndoStack());
        mBinding.codeEditor.setSuggestionAdapter(new AutoSuggestionAdapter(this));

        EditorConfig config = new EditorConfig();
        config.setWordWrap(false);
        config.setAutoCloseQuotes(true);
        config.setAutoCloseBrackets(true);
        config.setCodeCompletion(true);
        // Large screens get a font size of 24; other screens keep the EditorConfig default.
        if (IntentUtil.isLargeScreen(this))
            config.setFontSize(24.0F);

        mBinding.codeEditor.setEditorConfig(config);
        mBinding.codeEditor.setColorScheme(LanguageChoice.getEditorTheme(storage, this));

        // The starting code comes from a string extra whose key is a string resource; a missing or
        // empty extra leaves the editor showing LanguageChoice.pythonInitText.
        if (getIntent().getStringExtra(getString(R.string.program_mst_text)) != null) {
            mCode = getIntent().getStringExtra(getString(R.string.program_mst_text));
        }

        if (mCode != null && !mCode.isEmpty())
            setEditorText(mCode);
        else
            setEditorText(LanguageChoice.pythonInitText);
    }


    /**
     * This method assigning all events to tool bar functionality like run and more options.
     */
    private void setEvent() {

        mArgs = "";
        mInputs = "";
        // Inserts the symbol's text at the selection start, then moves the cursor by the symbol's
        // offset plus the text length; for example, inserting "()" at index 10 with an offset of
        // -1 puts the cursor at 11, between the brackets.
        mBinding.extendedKeyboard.setListener((view, symbol) -> {
            int startSelection = mBinding.codeEditor.getSelectionStart();
            mBinding.codeEditor.getText().insert(startSelection, symbol.getWriteText());
            mBinding.codeEditor.setSelection(startSelection + symbol.getPos() + symbol.getWriteText().length());
        });
        // The keyword bar inserts and moves the cursor in the same way as the symbol bar above.
        mBinding.extendedKeyword.setListener((view, symbol) -> {
            int startSelection = mBinding.codeEditor.getSelectionStart();
            mBinding.codeEditor.getText().insert(startSelection, symbol.getWriteText());
            mBinding.codeEditor.setSelection(startSelection + symbol.getPos() + symbol.getWriteText().length());
        });

        sheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheetView.bottomSheet);
        // With zero peek height a collapsed sheet is fully hidden; setOutputResultOfRalroVel
        // expands it.
        sheetBehavior.setPeekHeight(0);

        // The button is re-enabled only in setOutputResultOfRalroVel, which both onResponse and
        // onFailure call, so a failed call does not leave it disabled.
        mBinding.btnRun.setOnClickListener(v -> {
            mBinding.btnRun.setClickable(false); //to prevent multiple run button click
            runCodeWithRalroVelAPI(getEditorText());
        });
        mBinding.btnInput.setOnClickListener(view -> showInputDialog());
        mBinding.btnOpenFile.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, getString(R.string.open_file_intent_title)), FILE_PICKER_REQUEST_CODE);
        });
        mBinding.btnSaveFile.setOnClickListener(v -> {
            // Permission is checked again because the user may have refused it at startup; the
            // request is asynchronous, so this save goes ahead without waiting for the answer.
            takePermission();
            File file = new File(folderPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Save order: a picked document's name first, then the last saved file, and only when
            // neither exists does a dialog ask for a new name.
            if (openFileName != null && !openFileName.equalsIgnoreCase(""))
                writeFile(openFileName);
            else if (mFile != null)
                writeFile(mFile);
            else
                saveFile();
        });
    }

    private void saveFile() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.dailog_save_file_layout, null);
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        EditText txtFileName = mView.findViewById(R.id.txtFileName);
        TextView txtLocation = mView.findViewById(R.id.txtLocation);
        Button btnSave = mView.findViewById(R.id.btnSave);
        txtLocation.setText(String.format("%s %s folder", getString(R.string.file_save_method), getString(R.string.file_save_location)));

        btnSave.setOnClickListener(view -> {
            String fileName = String.valueOf(txtFileName.getText());
            // Only an empty field is rejected; any other text gets ".txt" appended, so "hello"
            // becomes hello.txt inside folderPath.
            if (fileName != null && !fileName.equalsIgnoreCase("")) {
                fileName = fileName + ".txt";
                mFile = new File(folderPath + File.separator + fileName);


                writeFile(mFile);
                // The title switches to the new file name right after the write call returns.
                getSupportActionBar().setTitle(mFile.getName());
                dialog.dismiss();
            } else {
                txtFileName.setError(getString(R.string.enter_file_name));
            }
        });
        dialog.show();
    }

    /**
     * Writes the editor text to the given file and shows a toast with its name; any exception,
     * such as a missing folder or a refused permission, is shown as a toast instead.
     */
    public void writeFile(File file) {
        try {
            // Opening with append set to false replaces any previous contents with the current
            // editor text.
            FileWriter fileWriter = new FileWriter(file, false);
            fileWriter.write(getEditorText());
            fileWriter.flush();
            fileWriter.close();
            Toast.makeText(this, file.getName() + " " + getString(R.string.file_saved) + " " + getString(R.string.file_save_location), Toast.LENGTH_SHORT).show();

            // Stored only after a successful write, so a failed write keeps the previous target.
            mFile = file;
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void writeFile(String fileName) {
        try {
            // The name is resolved against folderPath, so a picked document is saved as a copy
            // under that folder, not back to its original location; mFile is set before the write
            // is tried.
            mFile = new File(folderPath + File.separator + fileName);
            FileWriter fileWriter = new FileWriter(mFile, false);
            fileWriter.write(getEditorText());
            fileWriter.flush();
            fileWriter.close();
            Toast.makeText(this, fileName + " " + getString(R.string.file_saved) + " " + getString(R.string.file_save_location), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * To show custom dialog for input and programs arguments
     */
    private void showInputDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.dailog_input_args, null);
        builder.setView(mView);
        AlertDialog dialog = builder.create();
        Button btnDone = mView.findViewById(R.id.btnDone);
        EditText txtInput = mView.findViewById(R.id.txtInputs);
        EditText txtArgs = mView.findViewById(R.id.txtArgs);

        // Prefills the fields with the values kept from the last time the dialog closed.
        if (mArgs != null) {
            txtArgs.setText(mArgs);
        }
        if (mInputs != null) {
            txtInput.setText(mInputs);
        }
        btnDone.setOnClickListener(view -> {
            mInputs = txtInput.getText().toString().trim();
            mArgs = txtArgs.getText().toString().trim();
            dialog.dismiss();
        });
        // Any dismissal, including back or an outside tap, runs the Done handler, so typed values
        // are kept however the dialog closes.
        dialog.setOnDismissListener(dialogInterface -> btnDone.performClick());

        dialog.show();
    }

    // setting menu file for this activity
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_code_editor, menu);
        return true;
    }

    /**
     * Is invoked when user click's any option from list of menu.
     * if item is last output and no output exists yet, it will call {@link KodeEditor#runCodeWithRalroVelAPI(String)}
     *
     * @param item of tool bar in activity.
     * @return boolean
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so an open output sheet is collapsed before the
        // screen closes.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            switch (item.getItemId()) {
                case R.id.menu_copy_code:
                    ShareUtil.copyCode(getEditorText(), getApplication());
                    break;
                case R.id.menu_last_output:
                    // With nothing cached yet, this starts a fresh run of the current editor text
                    // instead.
                    if (outputResponse != null)
                        setOutputResultOfRalroVel(outputResponse);
                    else
                        runCodeWithRalroVelAPI(getEditorText());
                    break;
                case R.id.menu_redo:
                    if (mBinding.codeEditor.canRedo()) {
                        mBinding.codeEditor.redo();
                    }
                    break;
                case R.id.menu_share_code:
                    ShareUtil.shareCurrentCode(getEditorText(), this);
                    break;
                case R.id.menu_theme:
                    showThemeDialog();
                    break;
                case R.id.menu_undo:
                    if (mBinding.codeEditor.canUndo()) {
                        mBinding.codeEditor.undo();
                    }
                    break;
            }
        }

        // The superclass result is returned for every item, whether handled above or not.
        return super.onOptionsItemSelected(item);
    }

    /**
     * setting editor theme
     */
    private void showThemeDialog() {
        LayoutInflater inflater = getLayoutInflater();
        // The inflated layout only serves as a parent for layout parameters; the binding's root is
        // not attached to it.
        ViewGroup container = (ViewGroup) inflater.inflate(R.layout.dialog_editor_theme, null);
        DialogEditorThemeBinding dialogBinding = DialogEditorThemeBinding.inflate(inflater, container, false);
        // Opens expanded so every theme option is visible at once.
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheet);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();


        // Checks the radio button whose label matches the saved theme name, ignoring case; if none
        // matches, nothing is checked.
        for (int i = 0; i < dialogBinding.rdoGrpTheme.getChildCount(); i++) {
            RadioButton rdoTheme = (RadioButton) dialogBinding.rdoGrpTheme.getChildAt(i); //get the child radio button
            if (rdoTheme.getText().toString().equalsIgnoreCase(LanguageChoice.getThemeString(storage, this))) {
                dialogBinding.rdoGrpTheme.check(rdoTheme.getId());
                break;
            }
        }

        // Registered after the preselection above, so checking the saved theme does not trigger a
        // save and dismiss.
        dialogBinding.rdoGrpTheme.setOnCheckedChangeListener((radioGroup, i) -> {
            RadioButton selectedButton = radioGroup.findViewById(i);
            // The label text is the value saved, and it is what the preselection loop compares
            // against the next time the dialog opens.
            LanguageChoice.saveTheme(selectedButton.getText().toString(), storage, this);
            mBinding.codeEditor.setColorScheme(LanguageChoice.getEditorTheme(storage, this));
            setEditorText(getEditorText());//to update syntax highlighting on theme changes
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the file picker request when the user chose something; cancelling leaves
        // the editor unchanged.
        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    InputStream is = getContentResolver().openInputStream(uri);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    // readLine drops line endings, so each line is rejoined with a newline;
                    // "a\r\nb" becomes "a\nb\n", always ending in a newline.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                    reader.close();
                    String fileContent = sb.toString();
                    DocumentFile selectedFile = DocumentFile.fromSingleUri(this, uri);
                    // Remembers the document name so the next save writes under this name without
                    // asking.
                    openFileName = selectedFile.getName();
                    setEditorText(fileContent);
                    getSupportActionBar().setTitle(openFileName);
                }
            } catch (Exception ex) {
                // If reading fails before setEditorText, the error is logged and shown as a toast
                // and the editor text stays as before.
                Log.d("KodeEditor", "onActivityResult: " + ex.getMessage());
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * if bottom sheet dialog is expended and back button is pressed, it will perform collapse action
     * Else it will close activity
     */
    @Override
    public void onBackPressed() {
        // Half expanded also counts as open; both states collapse the sheet instead of leaving the
        // screen.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || sheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    private void setEditorText(String text) {
        // Replaces the whole editor content; the theme dialog calls this with the current text to
        // redo highlighting.
        mBinding.codeEditor.setTextContent(text);
    }

    private String getEditorText() {
        return mBinding.codeEditor.getText().toString();

    }

    private void runCodeWithRalroVelAPI(String code) {

        // Stores the code being run in mCode; the progress bar stays visible until
        // setOutputResultOfRalroVel hides it.
        mCode = code;
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // The request is queued asynchronously with the stored inputs, arguments and a package
        // name constant; on Android, Retrofit runs these callbacks on the main thread, which lets
        // them update views directly.
        RalroVelCompilerServiceImpl
                .getService()
                .runCode(mCode, mInputs, mArgs, CommonRestURL.API_CALL_PACKAGE_NAME)
                .enqueue(new Callback<RalroVelOutputResponse>() {
                    @Override
                    public void onResponse(Call<RalroVelOutputResponse> call, Response<RalroVelOutputResponse> response) {
                        // A body with a null or empty error list counts as success and is shown as
                        // it is.
                        if (response.body() != null && (response.body().getErrorsDtos() == null || response.body().getErrorsDtos().isEmpty())) {
                            setOutputResultOfRalroVel(response.body());
                        } else {
                            // Otherwise a new response is built that carries only error text.
                            RalroVelOutputResponse errors = new RalroVelOutputResponse();
                            if (response.body() != null && response.body().getErrorsDtos() != null && !response.body().getErrorsDtos().isEmpty()) {
                                // Joins the error messages, each followed by a newline; errors "x"
                                // and "y" become "x\ny\n".
                                StringBuffer stringBuffer = new StringBuffer();
                                for (ErrorDTO errorDTO : response.body().getErrorsDtos()) {
                                    stringBuffer.append(errorDTO.getMessage());
                                    stringBuffer.append("\n");
                                }
                                errors.setErrors(TextUtils.isEmpty(String.valueOf(stringBuffer)) ? getString(R.string.server_error) : String.valueOf(stringBuffer));
                            } else
                                errors.setErrors(getString(R.string.server_error));

                            setOutputResultOfRalroVel(errors);
                        }
                    }

                    @Override
                    public void onFailure(Call<RalroVelOutputResponse> call, Throwable t) {
                        // Network or conversion failures are shown as the generic server error in
                        // the same sheet.
                        Log.d("KodeEditor", "onResponse: " + t.getMessage());
                        RalroVelOutputResponse errors = new RalroVelOutputResponse();
                        errors.setErrors(getString(R.string.server_error));
                        setOutputResultOfRalroVel(errors);
                    }
                });
    }

    private void setOutputResultOfRalroVel(RalroVelOutputResponse outputResponse) {
        // Cached first so the last-output menu item can show this reply again.
        this.outputResponse = outputResponse;
        if (outputResponse.getWarnings() != null) {
            mBinding.bottomSheetView.setWarning(outputResponse.getWarnings());
        } else {
            mBinding.bottomSheetView.setWarning(getString(R.string.no_warning));
        }
        if (outputResponse.getResult() != null) {
            // The result is trimmed of leading and trailing whitespace before display.
            mBinding.bottomSheetView.setOutput(outputResponse.getResult().trim());
        } else {
            mBinding.bottomSheetView.setOutput(getString(R.string.no_result));
        }
        if (outputResponse.getStats() != null) {
            // Stats arrive as one comma-separated line; each ", " becomes a newline, so "x, y"
            // shows as two lines.
            mBinding.bottomSheetView.setStatus(outputResponse.getStats().replace(", ", "\n"));
        } else {
            mBinding.bottomSheetView.setStatus(getString(R.string.no_status));
        }
        if (outputResponse.getErrors() != null) {
            mBinding.bottomSheetView.setError(outputResponse.getErrors());
        } else {
            mBinding.bottomSheetView.setError(getString(R.string.no_error));
        }

        // These last three steps run for successes and errors alike, after all four fields are
        // filled.
        mBinding.progressBar.setVisibility(View.GONE);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBinding.btnRun.setClickable(true);
    }
}
