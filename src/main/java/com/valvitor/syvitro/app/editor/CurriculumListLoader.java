/*
 * Base for editor sections whose items show as plain text rows. loadModule calls the subclass's
 * find with the stored candidate and CV ids; the reply arrives as a CurriculumItemsFoundEvent, is
 * filtered by element class, copied into items and shown as one title per row. init must run
 * before any event, since onEvent uses the list view and activity, and registerBus must be called
 * for replies to arrive.
 */
package com.valvitor.syvitro.app.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;
import com.valvitor.syvitro.domain.events.CurriculumItemsFoundEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items of a CV section (one row each) in a ListView of the editor; a tap opens the
 * item's update screen.
 */
public abstract class CurriculumListLoader<E> implements ICurriculumModuleLoader, IEventEmitter {
    /**
     * Compared with each event's element class so loaders of other sections on the same bus ignore
     * these results.
     */
    private final Class<E> type;
    private final IActivityStarterService activityStarterService = new ActivityStarterService();
    protected IBaseActivity view;
    private ListView listView;
    /**
     * Holds the items in the same order as the adapter rows, so a tap's position maps straight to
     * its item.
     */
    private final List<E> items = new ArrayList<>();

    protected CurriculumListLoader(Class<E> type) {
        this.type = type;
    }

    @Override
    public void init(IBaseActivity view, int listViewId, ItemClickedType itemClickedType) {
        this.view = view;
        this.listView = (ListView) view.findViewById(listViewId);
        // Set once in init; it reads items at tap time, so it sees whatever the latest event
        // loaded.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // The subclass builds the intent from the tapped item.
                activityStarterService.start(CurriculumListLoader.this.view.getActivity(), getUpdateIntent(items.get(position)));
            }
        });
    }

    @Override
    public void registerBus() {
        eventBus.register(this);
    }

    @Override
    public void unregisterBus() {
        eventBus.unregister(this);
    }

    @Override
    public void loadModule() {
        find(App.settingsService.getCandidateId(), App.settingsService.getCurriculumId());
    }

    @SuppressWarnings("unchecked")
    public void onEvent(CurriculumItemsFoundEvent event) {
        // Results of other element types or not-found replies leave the rows shown unchanged.
        if (!event.isOf(type) || !event.isFound()) return;
        // Replaces rather than appends, so a second reply shows only its own items.
        items.clear();
        items.addAll((List<E>) event.getItems());
        List<String> titles = new ArrayList<>();
        for (E item : items) titles.add(getTitle(item));
        // The titles are built from items in order, keeping position indexes aligned with items.
        listView.setAdapter(new ArrayAdapter<>(view.getActivity(), R.layout.row_curriculum_item, titles));
        // Runs after the adapter is set because the measuring reads the new adapter's rows.
        fitHeightToRows();
    }

    /**
     * The list sits in the editor's scroll view, so it takes the height of all its rows.
     */
    private void fitHeightToRows() {
        int height = 0;
        // With no rows the loop is skipped and the list gets height 0.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            View row = listView.getAdapter().getView(i, null, listView);
            // Each row is built again from the adapter just to measure it; UNSPECIFIED lets it
            // take its natural height.
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // One divider is counted per row; e.g. three rows of 48 px with 2 px dividers give 3 ×
            // 50 = 150.
            height += row.getMeasuredHeight() + listView.getDividerHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height;
        listView.setLayoutParams(params);
    }

    protected abstract void find(String candidateId, String curriculumId);

    protected abstract String getTitle(E item);

    protected abstract android.content.Intent getUpdateIntent(E item);
}
