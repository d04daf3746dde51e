package com.belvarel.maps.Models;

import java.util.List;

/**
 * One page of a listing: the total count of items, the page's number and the page's items.
 */
public class PaginatedResponse<T> {
    public int total;
    /**
     * The first page built by InitialContent has current_page 0.
     */
    public int current_page;
    public List<T> data;
}
