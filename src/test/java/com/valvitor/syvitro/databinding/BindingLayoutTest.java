package com.valvitor.syvitro.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void emptyViewInflatesThroughDataBindingUtilAndShowsItsMessage() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        EmptyViewBinding binding = EmptyViewBinding.inflate(inflater);
        binding.setMessage("No offers yet");
        binding.setVisibility(View.GONE);
        binding.executePendingBindings();

        ViewGroup root = (ViewGroup) binding.getRoot();
        TextView message = (TextView) root.getChildAt(0);
        assertEquals("No offers yet", message.getText().toString());
        assertEquals(View.GONE, root.getVisibility());
        assertTrue(binding == android.databinding.DataBindingUtil.getBinding(root));
    }
}
