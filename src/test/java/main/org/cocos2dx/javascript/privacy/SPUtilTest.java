/*
 * Round-trips each value type through SPUtil, then exercises remove, contains, clear and getAll on
 * the same store. A Double is not stored natively: it is kept as its text, so reading it with a
 * String default gives "4.5" and with a Double default gives null. A missing key returns the
 * default passed in.
 */
package main.org.cocos2dx.javascript.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SPUtilTest {

    @Test
    public void putGetRemoveClearContainsAndGetAll() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtil.put(context, "string", "a");
        SPUtil.put(context, "int", 2);
        SPUtil.put(context, "boolean", true);
        SPUtil.put(context, "float", 1.5f);
        SPUtil.put(context, "long", 3L);
        // 4.5d is stored as the string "4.5", as the reads further down show.
        SPUtil.put(context, "other", 4.5d);
        assertEquals("a", SPUtil.get(context, "string", ""));
        assertEquals(2, SPUtil.get(context, "int", 0));
        assertEquals(true, SPUtil.get(context, "boolean", false));
        assertEquals(1.5f, SPUtil.get(context, "float", 0f));
        assertEquals(3L, SPUtil.get(context, "long", 0L));
        assertEquals("4.5", SPUtil.get(context, "other", ""));
        // The type of the default chooses how the value is read, and a Double default comes back
        // null rather than 4.5.
        assertNull(SPUtil.get(context, "other", 0d));
        assertEquals(7L, SPUtil.get(context, "missing", 7L));
        // There are exactly six keys because Robolectric starts each test with empty preferences,
        // so nothing from other tests is counted.
        assertEquals(6, SPUtil.getAll(context).size());

        SPUtil.remove(context, "int");
        assertFalse(SPUtil.contains(context, "int"));
        assertTrue(SPUtil.contains(context, "string"));
        SPUtil.clear(context);
        Map<String, ?> all = SPUtil.getAll(context);
        assertTrue(all.isEmpty());
    }
}
