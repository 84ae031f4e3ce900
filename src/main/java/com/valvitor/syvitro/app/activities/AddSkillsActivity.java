/*
 * Runs the skill-editing screen by building an AddSkillsPresentationModel on itself. It gives that
 * model the suggestion input, the tag flow list and the tags passed in through the launching
 * intent, and forwards add-skill clicks to it. setUpInstances must create the model before
 * loadViews calls onBound on it. The model's bus is registered in resumeActivity and unregistered
 * in onPause, so events only reach it while the screen is in the foreground.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.valvitor.bestjobs.R;
import com.valvitor.syvitro.app.layout.flowList.FlowList;
import com.valvitor.syvitro.app.layout.flowList.tagElement.TagSkill;
import com.valvitor.syvitro.app.presentationmodels.AddSkillsPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.IAddSkillsPresentationModel;
import com.valvitor.syvitro.app.suggest.SuggestTextView;

import java.util.ArrayList;

/**
 * Manages the presentation of the user skills in a list and input where new skills can be added.
 */
public class AddSkillsActivity extends BaseActivity<IAddSkillsPresentationModel> implements IAddSkillsActivity {

  // *** CONSTANTS ***

  /**
   * Intent extra to receive tags in the intent.
   */
  public static final String TAG_INTENT_RECEIVER = "tags";

  // *** VARIABLES ***

  private SuggestTextView newSkillAutoCompleteTextView;

  private FlowList skillsTagsListView;

  /**
   * Stays null when there is no intent; otherwise holds whatever is stored under the "tags" extra,
   * which is itself null when that extra was never put.
   */
  private ArrayList<TagSkill> tags;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Toolbar toolBar = (Toolbar) findViewById(R.id.tool_bar);
    // The toolbar takes its title from the edit-skills string and its icon from ic_menu.
    setupToolBar(toolBar, getString(com.valvitor.syvitro.R.string.text_title_edit_skills),
        com.valvitor.syvitro.R.drawable.ic_menu, false);
  }

  @Override
  protected void setUpInstances() {
    super.setUpInstances();
    // The model gets this activity as its view, which it reaches through the getters below.
    presentationModel = new AddSkillsPresentationModel(this);
  }

  private void setTagsReceiverFromIntent(Intent intent) {
    if (intent != null) {
      // The extra must have been stored as an ArrayList; any other serializable type makes this
      // cast throw ClassCastException, and the element type is not checked here.
      tags = (ArrayList<TagSkill>) intent.getSerializableExtra(TAG_INTENT_RECEIVER);
    }
  }

  @Override
  protected int getLayoutId() {
    return com.valvitor.syvitro.R.layout.activity_edit_skills;
  }

  @Override
  public void onNetWorkChange(boolean active) {

  }

  @Override
  protected void loadViews() {
    super.loadViews();

    newSkillAutoCompleteTextView = (SuggestTextView) findViewById(com.valvitor.syvitro.R.id.new_skill_autocomplete_input);
    skillsTagsListView = (FlowList) findViewById(com.valvitor.syvitro.R.id.edit_skills_tags);

    // Tags are read before onBound so that getTags already returns them if the model reads them
    // while binding.
    setTagsReceiverFromIntent(getIntent());
    View mainLayout = findViewById(R.id.main_layout);
    if (mainLayout != null) {
      // Tapping the background asks for focus on the main layout itself, which can move focus away
      // from the skill input.
      mainLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (view != null) {
            view.requestFocus();
          }
        }
      });
    }
    // This needs presentationModel to be set already; if setUpInstances had not run, this call
    // would throw a NullPointerException.
    presentationModel.onBound();
  }

  @Override
  public void resumeActivity()
  {
    super.resumeActivity();

    presentationModel.registerBus();

  }

  @Override
  protected void onPause()
  {
    super.onPause();
    // Unregisters the bus registered in resumeActivity, keeping the two calls paired across each
    // pause and resume.
    presentationModel.unregisterBus();
  }

  @Override
  public SuggestTextView getSpecificationSkillInput() {
    return newSkillAutoCompleteTextView;

  }
  @Override
  public FlowList getSkillsTagsListView() {
    return skillsTagsListView;
  }

  @Override
  public ArrayList<TagSkill> getTags() {
    return tags;
  }

  @Override
  public void  clearAutoCompleteTextView(){
    // Empties the suggestion input so the next skill starts from blank text.
    newSkillAutoCompleteTextView.setText("");

  }
  /**
   * Processes Click event to add a skill to the list of skills.
   *
   * @param view The layout view clicked.
   */
  public void onClickAddSkill(View view) {
    // The null check makes a click that arrives before the model exists do nothing.
    if (presentationModel != null) {
      presentationModel.addSkill();
    }
  }
}
