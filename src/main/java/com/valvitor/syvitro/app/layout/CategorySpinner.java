/*
 * Category spinner of the search form. It fills category_spinner from the Category dictionary,
 * starts from the current search's category id and gives the loaded names to the search service as
 * its categories.
 */
package com.valvitor.syvitro.app.layout;

import android.content.Context;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;

import java.util.Map;

public class CategorySpinner extends DictionarySpinner {

    public CategorySpinner(Context context) {
        super(context);
    }

    @Override
    protected Dictionary getDictionary() {
        return Dictionary.Category;
    }

    @Override
    protected int getSpinnerId() {
        return R.id.category_spinner;
    }

    @Override
    protected int getSearchId() {
        return searchService.getCategoryId();
    }

    @Override
    protected void setNames(Map<Integer, String> names) {
        searchService.setCategories(names);
    }
}
