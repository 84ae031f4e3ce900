/*
 * Robolectric tests of the company screen opened on its salaries tab against the stub backend.
 * openSalaries points the app at the stub, stores the portal id and builds the activity with the
 * company id, the company name and the salaries tab. One test checks the list's row count and its
 * first texts; the other checks the text shown when loading fails. text binds a new holder at a
 * position and goes down through first children until it reaches a TextView.
 */
package com.valvitor.syvitro.company;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SalariesTest {

    private static CompanyActivity openSalaries(String companyId) {
        // Done inside the opener, with no @Before, so any test that opens the tab has the backend
        // and portal id in place.
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class)
                .putExtra("company_id", companyId).putExtra("company_name", "Northwind Builders")
                .putExtra("initial_view", "frg_salaries");
        return Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
    }

    @Test
    public void theSalariesTabListsTheCompanysSalariesByCategory() {
        CompanyActivity company = openSalaries("CO7");
        RecyclerView list = company.findViewById(R.id.company_rows_list);
        // title, Engineering and its two salaries, Sales and its salary, footer
        Waits.until(() -> list.getAdapter().getItemCount() == 7);
        // Row 0 is the title, built from the company name passed in the intent.
        assertEquals("Salaries at Northwind Builders", text(list, 0));
        assertEquals("Engineering", text(list, 1));
        assertEquals("Site engineer", text(list, 2));
    }

    @Test
    public void salariesThatCannotBeLoadedSayIt() {
        // The load of CO9's salaries is expected to fail, which makes the empty text visible.
        TextView empty = openSalaries("CO9").findViewById(R.id.company_rows_empty);
        Waits.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("The salaries could not be loaded.", empty.getText().toString());
    }

    /** The first text of a row. */
    static String text(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View view = holder.itemView;
        while (!(view instanceof TextView)) view = ((ViewGroup) view).getChildAt(0);
        return ((TextView) view).getText().toString();
    }
}
