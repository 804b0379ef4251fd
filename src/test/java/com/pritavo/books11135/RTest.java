/*
 * Reflects over R's eight nested classes and checks that each static int id has top byte 0x7f, one
 * second byte shared within its class and used by no other class, and a value that appears only
 * once.
 */
package com.pritavo.books11135;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsItsOwnUniqueAppIds() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        assertEquals(8, R.class.getDeclaredClasses().length);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // For example, 0x7f020001 >>> 24 gives 0x7f.
                assertEquals(field.toString(), 0x7f, id >>> 24);
                typeBytes.add((id >>> 16) & 0xff);
                assertTrue("repeated id " + field, ids.add(id));
            }
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
            // The set holds one byte here, so addAll returns false only when another class already
            // took that byte.
            assertTrue("shared type byte " + type, types.addAll(typeBytes));
        }
    }
}
