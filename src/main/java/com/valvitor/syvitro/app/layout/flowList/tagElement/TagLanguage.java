package com.valvitor.syvitro.app.layout.flowList.tagElement;

import android.content.Context;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.domain.entities.Language;

/**
 * A tag for language
 *
 */
public class TagLanguage extends BaseTagElement<Language>{

    /**
     * Clickability is passed through unchanged; the factory below always passes true.
     */
    protected TagLanguage(Language element, Context context, boolean isClickable) {
        super(element, context, isClickable);
    }

    /**
     * Get a tag object for the language
     *
     * @param language The language
     * @param context The context
     * @return The TagLanguage object
     */
    public static TagLanguage get(Language language, Context context) {
        TagLanguage tag= new TagLanguage(
                language,
                context,
                true
        );
        return tag;
    }

    @Override
    public void setTitle(Context context, Language element) {
        this.title =  element.language.getValue() + " "+
                element.languageLevel.getValue();
    }

    @Override
    public int getTagLayoutId() {
        return R.layout.template_tag_floating_cancellable_element;
    }
}
