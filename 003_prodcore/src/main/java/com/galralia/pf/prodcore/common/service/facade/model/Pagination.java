package com.galralia.pf.prodcore.common.service.facade.model;

/**
 * 分页信息: page asked for, page size and the total number of records found
 */
public class Pagination {

	/**
	 * 当前页 (from 1)
	 */
	private int currentPage;

	/**
	 * 每页件数
	 */
	private int pageSize;

	/**
	 * 总件数
	 */
	private int totalRecords;

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}
}
