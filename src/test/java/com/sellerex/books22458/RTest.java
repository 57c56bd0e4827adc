/*
 * Checks through reflection that every constant in each nested class of R is an id with package
 * byte 0x7f and one type byte per class.
 */
package com.sellerex.books22458;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowAndroidLayout() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getName(), fields.length > 0);
            // Shift binds before &, so 0x7f040001 gives 0x04; the first field sets the byte every
            // sibling must match.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getName() + " shares its type byte", types.add(typeByte));
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), typeByte, id >>> 16 & 0xff);
                assertTrue(f.getName() + " repeats an id", ids.add(id));
            }
        }
        // Each distinct type byte counts once.
        assertEquals(8, types.size());
    }
}
