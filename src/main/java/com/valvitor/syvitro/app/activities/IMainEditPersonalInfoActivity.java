/*
 * Declares the screen-side operations that a personal-information editing view must provide to its
 * presenter: reaching a delayed-autocomplete city field, showing or hiding a second phone row and
 * its prefixes, filling and hinting identification types, opening a CV, and toggling animation and
 * visibility of input layouts, the phone-verification button and a calendar image.
 */
package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView;

import java.util.Collection;

public interface IMainEditPersonalInfoActivity extends IBaseActivity {

    DelayAutocompleteTextView getCityEditText();

    void setSecondPhoneInvisible();
    void setSecondPhoneVisible();

    void setPhonePrefixButtons(String phonePrefix1Name, String phonePrefix2Name);

    void fillIdentificationTypes(Collection<ItemDictionary> identificationTypes);

    void setIdentificationHint(String input);

    void setIdentificationSpinnerVisibility(int visibility);
    void setIdentificationTypes(ItemDictionary searchText);

    void openCv();

    void setTextInputLayoutsAnimation(boolean enable);

    /**
     * These two setters take their parameters the other way round: this one takes an int
     * visibility and a boolean animate flag, the next takes a boolean visible flag and an int
     * animate value.
     */
    void setPhoneVerificationBtn(int visibility, boolean animate);

    void setPhoneVerificationBtnVisible(boolean visible, int animate);

    void setCalendarImageVisibility(int visibility);
}
