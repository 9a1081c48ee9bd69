package net.miderix.web.result;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the maker's page of a list.
 *
 * @param <T>
 *            item type
 */
public class ListObject<T> {

	private int pageSize;

	private long total;

	private int currentPageId;

	private long maxPageId;

	private Collection<T> list;

	public ListObject() {
	}

	public ListObject(int pageSize, long total, Collection<T> list) {
		this.pageSize = pageSize;
		this.total = total;
		this.list = list;
	}

	public static <T> ListObject<T> empty() {
		return new ListObject<>(0, 0, new ArrayList<>());
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}

	public int getCurrentPageId() {
		return currentPageId;
	}

	public void setCurrentPageId(int currentPageId) {
		this.currentPageId = currentPageId;
	}

	public long getMaxPageId() {
		return maxPageId;
	}

	public void setMaxPageId(long maxPageId) {
		this.maxPageId = maxPageId;
	}

	public Collection<T> getList() {
		return list;
	}

	public void setList(Collection<T> list) {
		this.list = list;
	}
}
