package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.app.layout.flowList.FlowList;
import com.valvitor.syvitro.app.layout.flowList.tagElement.TagSkill;
import com.valvitor.syvitro.app.suggest.SuggestTextView;

import java.util.ArrayList;

public interface IAddSkillsActivity extends IBaseActivity {
    SuggestTextView getSpecificationSkillInput();

    FlowList getSkillsTagsListView();

    /**
     * The tags of the skills the CV had when the screen opened (null when none were passed).
     */
    ArrayList<TagSkill> getTags();

    void clearAutoCompleteTextView();
}
