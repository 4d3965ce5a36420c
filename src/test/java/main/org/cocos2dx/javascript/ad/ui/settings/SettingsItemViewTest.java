/*
 * Builds a SettingsItemView from an attribute set and checks that the custom title attribute and
 * android:checked reach its title TextView and SwitchCompat. It then checks that setTitle and
 * setSwitchOn update those same child views. Finally it checks that a listener passed to
 * setOnCheckedListener receives the switch's later toggles.
 */
package main.org.cocos2dx.javascript.ad.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ajian.hyy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsItemViewTest {

    @Test
    public void showsItsAttributesAndReportsToggles() {
        // Attribute values are given as strings and resolved when the view reads its styled
        // attributes, so "true" becomes a checked switch.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "声音")
                .addAttribute(android.R.attr.checked, "true")
                .build();
        SettingsItemView view = new SettingsItemView(RuntimeEnvironment.getApplication(), attrs);
        TextView title = view.findViewById(R.id.settings_item_title);
        SwitchCompat switchView = view.findViewById(R.id.settings_item_switch);
        assertEquals("声音", title.getText().toString());
        assertTrue(switchView.isChecked());

        view.setTitle("震动");
        // This runs before the listener is attached, so the change is not recorded and toggles
        // ends up holding only the later toggle.
        view.setSwitchOn(false);
        assertEquals("震动", title.getText().toString());
        assertFalse(switchView.isChecked());

        final List<Boolean> toggles = new ArrayList<>();
        view.setOnCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toggles.add(isChecked);
            }
        });
        // The switch was set off just above, so toggling turns it on and the listener gets exactly
        // one call, with true.
        switchView.toggle();
        assertEquals(1, toggles.size());
        assertTrue(toggles.get(0));
    }
}
