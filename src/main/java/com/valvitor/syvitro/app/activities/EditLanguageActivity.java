/*
 * Lets the user pick a language and a level from two spinners and save them. The presentation
 * model created in setUpInstances fills both spinners through fillLanguages and
 * fillLanguageLevels, hears each spinner selection, and saves when the save click arrives. The
 * progress bar that loadingState shows is hidden only once both spinners have an adapter, so it
 * stays up until both lists have arrived, in whichever order they come.
 */
package com.valvitor.syvitro.app.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.editor.languages.editor.EditLanguagePresentationModel;
import com.valvitor.syvitro.app.editor.languages.editor.IEditLanguagePresentationModel;
import com.valvitor.syvitro.app.entities.ItemDictionary;

import java.util.ArrayList;

/**
 * Adds a language with its level to the CV; both are picked from the server dictionaries.
 */
public class EditLanguageActivity extends BaseActivity<IEditLanguagePresentationModel> implements IEditLanguageActivity {

    /**
     * Each spinner's rows are ItemDictionary objects, which SelectionListener relies on when it
     * casts the picked row.
     */
    private Spinner languagesSpinner;
    private Spinner languageLevelsSpinner;
    private View progressBar;

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        // The model gets this screen as its view, so it can call back loadingState and the fill
        // methods.
        presentationModel = new EditLanguagePresentationModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_language;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        ((Toolbar) findViewById(R.id.tool_bar)).setTitle(R.string.title_add_language);
        progressBar = findViewById(R.id.languages_pgb);
        languagesSpinner = (Spinner) findViewById(R.id.spinner_languages);
        languageLevelsSpinner = (Spinner) findViewById(R.id.spinner_language_levels);
        // A Spinner also reports its initial item once an adapter is set, so the model hears of
        // the first entry without a tap.
        languagesSpinner.setOnItemSelectedListener(new SelectionListener() {
            @Override
            void onSelected(ItemDictionary item) {
                presentationModel.onLanguageSelected(item);
            }
        });
        languageLevelsSpinner.setOnItemSelectedListener(new SelectionListener() {
            @Override
            void onSelected(ItemDictionary item) {
                presentationModel.onLanguageLevelSelected(item);
            }
        });
    }

    @Override
    public void loadingState() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void fillLanguages(ArrayList<ItemDictionary> languages) {
        fill(languagesSpinner, languages);
    }

    @Override
    public void fillLanguageLevels(ArrayList<ItemDictionary> languageLevels) {
        fill(languageLevelsSpinner, languageLevels);
    }

    /**
     * Checks both spinners, not just this one: if languages arrive first the bar stays up, and the
     * levels arriving next hide it.
     */
    private void fill(Spinner spinner, ArrayList<ItemDictionary> items) {
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items));
        if (languagesSpinner.getAdapter() != null && languageLevelsSpinner.getAdapter() != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while no presentation model exists.
     */
    public void onClickSave(View view) {
        if (presentationModel != null) {
            presentationModel.save();
        }
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
    }

    /**
     * The cast in onItemSelected holds because fill builds both adapters from ItemDictionary
     * lists; clearing the selection is ignored.
     */
    private abstract static class SelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            onSelected((ItemDictionary) parent.getItemAtPosition(position));
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        abstract void onSelected(ItemDictionary item);
    }
}
