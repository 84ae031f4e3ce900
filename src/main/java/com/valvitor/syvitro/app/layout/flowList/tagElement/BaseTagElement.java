/*
 * Models one serializable tag. The constructor fixes its id and title, and buildView turns it into
 * a view that carries the element as its tag and posts a bus event for clicks on its parts.
 * Equality is by concrete class and id, which is what FlowList.removeTag relies on to find a tag's
 * views.
 */
package com.valvitor.syvitro.app.layout.flowList.tagElement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.layout.viewClickCoordinator.TagClickedEvent;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * A tag of a flow list: the title of one element in a small layout. Clicks on its clickable views
 * (with an id) are posted as TagClickedEvent with the element id. Keeps no Context or View.
 */
public abstract class BaseTagElement<T> implements Serializable {
    protected String title;
    protected String entityId;
    protected final boolean isClickable;

    /**
     * Both getEntityId and setTitle are called here, before any subclass field initializer has
     * run, so overrides must rely only on their arguments.
     */
    protected BaseTagElement(T element, Context context, boolean isClickable) {
        this.isClickable = isClickable;
        this.entityId = getEntityId(element);
        setTitle(context, element);
    }

    public abstract void setTitle(Context context, T element);

    public abstract int getTagLayoutId();

    /**
     * The element's own id: a public "id" field, unless a subclass knows better.
     */
    protected String getEntityId(T element) {
        if (element == null) return null;
        try {
            // getField finds only public fields, inherited ones included. A missing or unreadable
            // field falls to the catch and gives null. A field value of 42 gives "42".
            Field idField = element.getClass().getField("id");
            Object id = idField.get(element);
            return id == null ? null : String.valueOf(id);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getEntityIdentifier() {
        return entityId;
    }

    /**
     * Inflates the tag into parent (not attached) with its title in R.id.tag_view_title.
     */
    public View buildView(Context context, ViewGroup parent, final ItemClickedType itemClickedType) {
        // Inflating with the parent but without attaching gives the view the parent's layout
        // params; the caller adds it, as FlowList.addTag does.
        View tagView = LayoutInflater.from(context).inflate(getTagLayoutId(), parent, false);
        TextView titleView = (TextView) tagView.findViewById(R.id.tag_view_title);
        if (titleView != null) titleView.setText(title);
        tagView.setTag(this);
        if (isClickable) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // v.getId() tells the listener which part was clicked, for example the title
                    // as against a delete button.
                    IEventEmitter.eventBus.post(new TagClickedEvent(itemClickedType, entityId, title, v.getId()));
                }
            };
            setClickListener(tagView, clickListener);
        }
        return tagView;
    }

    private static void setClickListener(View view, View.OnClickListener clickListener) {
        // Only views that have an id and are clickable get the listener, but the walk still
        // descends into every child group.
        if (view.getId() != View.NO_ID && view.isClickable()) view.setOnClickListener(clickListener);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setClickListener(group.getChildAt(i), clickListener);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        String otherId = ((BaseTagElement<?>) o).entityId;
        return entityId != null ? entityId.equals(otherId) : otherId == null;
    }

    @Override
    public int hashCode() {
        return entityId != null ? entityId.hashCode() : 0;
    }
}
