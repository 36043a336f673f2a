/*
 * Carries one menu row together with its screen, role and authority data, and can form a tree.
 * upMenuId names a parent menu by id, while children holds nested entries of this same type. The
 * int fields menuLvlNbr, inqrySeq and parentSeq read as 0 until set, and every reference field
 * starts null.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.common.menu;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class MenuAllInfoVO extends AbstractBaseVO {

	/**
	 * Stored apart from menuId, and nothing in this class keeps the two in step.
	 */
	private String originalMenuId;
	private String menuId;
	private String menuNm;
	private int menuLvlNbr;
	private String upMenuId;
	private String menuImg;
	private int inqrySeq;
	private String actvYn;

	/**
	 * The screen fields mirror those of ScreenMasterVO. The apply dates are Strings here but Date
	 * in MenuScreenRelationVO, so any conversion between them happens outside this class.
	 */
	private String scrnId;
	private String scrnNm;
	private String aplyStartDt;
	private String aplyEndDt;
	private String scrnUrlAddr;
	private String objScrnYn;
	
	/**
	 * leaf and the Yn flags are plain Strings, and no set of allowed values is enforced here.
	 */
	private String leaf;
	private String useYn;
	private String writeYn;
	private String roleId;
	
	private String athrtyTpDscd;
	private int parentSeq;

	

	public String getMenuId() {
		return menuId;
	}

	public String getMenuNm() {
		return menuNm;
	}

	public int getMenuLvlNbr() {
		return menuLvlNbr;
	}

	public String getUpMenuId() {
		return upMenuId;
	}

	public String getMenuImg() {
		return menuImg;
	}

	public int getInqrySeq() {
		return inqrySeq;
	}

	public String getActvYn() {
		return actvYn;
	}

	public String getScrnId() {
		return scrnId;
	}

	public String getScrnNm() {
		return scrnNm;
	}

	public String getAplyStartDt() {
		return aplyStartDt;
	}

	public String getAplyEndDt() {
		return aplyEndDt;
	}

	public String getLeaf() {
		return leaf;
	}

	/**
	 * Returns the field itself, so changes the caller makes to the list show up in this node.
	 */
	public List<MenuAllInfoVO> getChildren() {
		return children;
	}
	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public void setMenuNm(String menuNm) {
		this.menuNm = menuNm;
	}

	public void setMenuLvlNbr(int menuLvlNbr) {
		this.menuLvlNbr = menuLvlNbr;
	}

	public void setUpMenuId(String upMenuId) {
		this.upMenuId = upMenuId;
	}

	public void setMenuImg(String menuImg) {
		this.menuImg = menuImg;
	}

	public void setInqrySeq(int inqrySeq) {
		this.inqrySeq = inqrySeq;
	}

	public void setActvYn(String actvYn) {
		this.actvYn = actvYn;
	}

	public void setScrnId(String scrnId) {
		this.scrnId = scrnId;
	}

	public void setScrnNm(String scrnNm) {
		this.scrnNm = scrnNm;
	}

	public void setAplyStartDt(String aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public void setAplyEndDt(String aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public void setLeaf(String leaf) {
		this.leaf = leaf;
	}
	
	public String getWriteYn() {
		return writeYn;
	}

	public void setWriteYn(String writeYn) {
		this.writeYn = writeYn;
	}

	public String getUseYn() {
		return useYn;
	}

	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}

	public void setChildren(List<MenuAllInfoVO> children) {
		this.children = children;
	}

	public String getRoleId() {
		return roleId;
	}

	public String getAthrtyTpDscd() {
		return athrtyTpDscd;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setAthrtyTpDscd(String athrtyTpDscd) {
		this.athrtyTpDscd = athrtyTpDscd;
	}

	public String getOriginalMenuId() {
		return originalMenuId;
	}

	public void setOriginalMenuId(String originalMenuId) {
		this.originalMenuId = originalMenuId;
	}

	/**
	 * This field is declared after the accessors that use it. Field order in a Java class has no
	 * effect on access from methods.
	 */
	private List<MenuAllInfoVO> children;

	public String getScrnUrlAddr() {
		return scrnUrlAddr;
	}

	public void setScrnUrlAddr(String scrnUrlAddr) {
		this.scrnUrlAddr = scrnUrlAddr;
	}

	public int getParentSeq() {
		return parentSeq;
	}

	public void setParentSeq(int parentSeq) {
		this.parentSeq = parentSeq;
	}

	public String getObjScrnYn() {
		return objScrnYn;
	}

	public void setObjScrnYn(String objScrnYn) {
		this.objScrnYn = objScrnYn;
	}
}
