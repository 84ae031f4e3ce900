package com.valvitor.syvitro.app.holders.company.ratings;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.syvitro.app.holders.company.CompanyRowHolder;

/**
 * Holder of a company rating row (the header rows or a rating), kept with its binding; its static
 * margin setters are binding adapters of the rating layouts.
 */
public class RatingCompanyHolder extends CompanyRowHolder {

    public RatingCompanyHolder(View itemView) {
        super(itemView);
    }

    public RatingCompanyHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static void setBottomMargin(View view, float bottomMargin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.bottomMargin = Math.round(bottomMargin);
            view.setLayoutParams(params);
        }
    }

    public static void setTopMargin(View view, float topMargin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = Math.round(topMargin);
            view.setLayoutParams(params);
        }
    }
}
