/*
 * Checks that InitialContent.init returns a first page of 20 addons, numbered page 0, with known
 * ids and titles at set positions, and a new list on every call.
 */
package com.belvarel.maps.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import org.junit.Test;

public class InitialContentTest {

    @Test
    public void firstPageHoldsTheTwentyAddonsInAddOrder() {
        PaginatedResponse<ListItem.Addon> page = InitialContent.init();

        assertEquals(20, page.total);
        assertEquals(0, page.current_page);
        assertEquals(20, page.data.size());
        assertEquals(3215, page.data.get(0).id);
        assertEquals("Object 268", page.data.get(18).title);
        assertEquals(1548, page.data.get(19).id);
        // Each call builds its own list, so changing one page's data cannot affect another.
        assertNotSame(page.data, InitialContent.init().data);
    }
}
