/*
 * Holds typed references to every view of the personal-information edit screen plus one bindable
 * Candidate variable, so screen code reaches its widgets through fields instead of id lookups.
 * Callers obtain instances through the static inflate and bind methods, which go through
 * DataBindingUtil and cast the result to this type. The constructor then stores each view it is
 * handed in a final field. The candidate is written through the abstract setCandidate, which a
 * concrete subclass implements, and read back by getCandidate from the same protected field.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for R.layout.activity_edit_personal_info: its views with ids or expressions and its variables.
 */
public abstract class ActivityEditPersonalInfoBinding extends ViewDataBinding {
  /**
   * The view fields are public and final: the constructor assigns each one exactly once, and
   * callers read them directly instead of calling findViewById.
   */
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.ProgressBar cityPgb;

  @NonNull
  public final android.widget.ProgressBar desiredPositionPgb;

  @NonNull
  public final android.support.v4.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.support.design.widget.CoordinatorLayout editPersonalInfoRootView;

  @NonNull
  public final android.widget.TextView editPersonalInfoTitle;

  @NonNull
  public final android.widget.LinearLayout formBox;

  @NonNull
  public final android.widget.LinearLayout frmAddPhone2;

  @NonNull
  public final android.widget.EditText frmBirthday;

  /**
   * Each input and its ContainerInputLayout wrapper are separate fields with nothing here linking
   * them, so code must pick the wrapper or the inner widget explicitly.
   */
  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmBirthdayContainer;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView frmCity;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmCityContainer;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView frmDesiredPosition;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmDesiredPositionContainer;

  @NonNull
  public final android.widget.EditText frmIdentificationNumber;

  @NonNull
  public final android.widget.EditText frmName;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmNameContainer;

  @NonNull
  public final android.widget.EditText frmPhone1;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmPhone1Container;

  @NonNull
  public final android.widget.EditText frmPhone2;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmPhone2Container;

  @NonNull
  public final android.widget.EditText frmSurname;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmSurnameContainer;

  @NonNull
  public final android.widget.ImageView icoCalendar;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout identificationContainerInputLayout;

  @NonNull
  public final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout identificationEdtContainer;

  @NonNull
  public final android.widget.LinearLayout identificationTypeLay;

  @NonNull
  public final android.widget.LinearLayout inputBirthday;

  @NonNull
  public final android.widget.Button prefixButton1;

  @NonNull
  public final android.widget.Button prefixButton2;

  @NonNull
  public final android.widget.Spinner spinnerIdentificationType;

  @NonNull
  public final android.widget.Button verifyPhone1;

  @NonNull
  public final android.widget.Button verifyPhone2;

  @Bindable
  protected com.valvitor.syvitro.data.entities.Candidate mCandidate;

  /**
   * Several parameters share a type: four Buttons, six EditTexts and eight ContainerInputLayouts.
   * A call site that swapped two of them would still compile but would store the wrong view in
   * each field, so the argument order must match this list.
   */
  protected ActivityEditPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.ProgressBar cityPgb,
      android.widget.ProgressBar desiredPositionPgb,
      android.support.v4.widget.DrawerLayout drawerLayout,
      android.support.design.widget.CoordinatorLayout editPersonalInfoRootView,
      android.widget.TextView editPersonalInfoTitle,
      android.widget.LinearLayout formBox,
      android.widget.LinearLayout frmAddPhone2,
      android.widget.EditText frmBirthday,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmBirthdayContainer,
      com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView frmCity,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmCityContainer,
      com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView frmDesiredPosition,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmDesiredPositionContainer,
      android.widget.EditText frmIdentificationNumber,
      android.widget.EditText frmName,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmNameContainer,
      android.widget.EditText frmPhone1,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmPhone1Container,
      android.widget.EditText frmPhone2,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmPhone2Container,
      android.widget.EditText frmSurname,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout frmSurnameContainer,
      android.widget.ImageView icoCalendar,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout identificationContainerInputLayout,
      com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout identificationEdtContainer,
      android.widget.LinearLayout identificationTypeLay,
      android.widget.LinearLayout inputBirthday,
      android.widget.Button prefixButton1,
      android.widget.Button prefixButton2,
      android.widget.Spinner spinnerIdentificationType,
      android.widget.Button verifyPhone1,
      android.widget.Button verifyPhone2) {
    // Java requires the super call first; it hands the binding component, root view and local
    // observable field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cityPgb = cityPgb;
    this.desiredPositionPgb = desiredPositionPgb;
    this.drawerLayout = drawerLayout;
    this.editPersonalInfoRootView = editPersonalInfoRootView;
    this.editPersonalInfoTitle = editPersonalInfoTitle;
    this.formBox = formBox;
    this.frmAddPhone2 = frmAddPhone2;
    this.frmBirthday = frmBirthday;
    this.frmBirthdayContainer = frmBirthdayContainer;
    this.frmCity = frmCity;
    this.frmCityContainer = frmCityContainer;
    this.frmDesiredPosition = frmDesiredPosition;
    this.frmDesiredPositionContainer = frmDesiredPositionContainer;
    this.frmIdentificationNumber = frmIdentificationNumber;
    this.frmName = frmName;
    this.frmNameContainer = frmNameContainer;
    this.frmPhone1 = frmPhone1;
    this.frmPhone1Container = frmPhone1Container;
    this.frmPhone2 = frmPhone2;
    this.frmPhone2Container = frmPhone2Container;
    this.frmSurname = frmSurname;
    this.frmSurnameContainer = frmSurnameContainer;
    this.icoCalendar = icoCalendar;
    this.identificationContainerInputLayout = identificationContainerInputLayout;
    this.identificationEdtContainer = identificationEdtContainer;
    this.identificationTypeLay = identificationTypeLay;
    this.inputBirthday = inputBirthday;
    this.prefixButton1 = prefixButton1;
    this.prefixButton2 = prefixButton2;
    this.spinnerIdentificationType = spinnerIdentificationType;
    this.verifyPhone1 = verifyPhone1;
    this.verifyPhone2 = verifyPhone2;
  }

  /**
   * Accepts null, as the annotation shows; how the new value reaches the layout's expressions is
   * up to the implementing subclass.
   */
  public abstract void setCandidate(@Nullable com.valvitor.syvitro.data.entities.Candidate candidate);

  /**
   * Returns the value last stored in mCandidate, or null if nothing has been stored.
   */
  @Nullable
  public com.valvitor.syvitro.data.entities.Candidate getCandidate() {
    return mCandidate;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. It inflates activity_edit_personal_info and casts
   * DataBindingUtil's generic result to this type. With a non-null root and attachToRoot true, the
   * inflated hierarchy is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditPersonalInfoBinding)DataBindingUtil.inflate(inflater, com.valvitor.syvitro.R.layout.activity_edit_personal_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must attach it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditPersonalInfoBinding bind(@NonNull View view) {
    return (ActivityEditPersonalInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.valvitor.syvitro.R.layout.activity_edit_personal_info);
  }
}
