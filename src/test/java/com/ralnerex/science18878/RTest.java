/*
 * Checks the int fields of each nested class of R: every value must have 0x7f as its top byte,
 * fields of one class must share their upper 16 bits, and no value may repeat.
 */
package com.ralnerex.science18878;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageOneTypePerClassAndNeverTwice() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeBits = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (typeBits == null) {
                    // The first field fixes the class's expected upper 16 bits; for example
                    // 0x7f020001 gives 0x7f02.
                    typeBits = id >>> 16;
                }
                assertEquals(name, (int) typeBits, id >>> 16);
                // seen spans all classes, so a value repeated in two different classes also fails.
                assertTrue(name + " stands twice", seen.add(id));
            }
        }
    }
}
