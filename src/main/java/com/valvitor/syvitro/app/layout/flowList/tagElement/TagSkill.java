/*
 * Builds a clickable tag from a skill, titled with its name. It uses the base reflective id lookup
 * and the cancellable floating-element layout.
 */
package com.valvitor.syvitro.app.layout.flowList.tagElement;

import android.content.Context;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.domain.entities.Skill;

/**
 * A tag for a skill.
 */
public class TagSkill extends BaseTagElement<Skill> {

    protected TagSkill(Skill element, Context context, boolean isClickable) {
        super(element, context, isClickable);
    }

    public static TagSkill get(Skill skill, Context context) {
        return new TagSkill(skill, context, true);
    }

    @Override
    public void setTitle(Context context, Skill element) {
        // Read when the base constructor calls setTitle, so a null name leaves the title view
        // empty.
        this.title = element.name;
    }

    @Override
    public int getTagLayoutId() {
        return R.layout.template_tag_floating_cancellable_element;
    }
}
