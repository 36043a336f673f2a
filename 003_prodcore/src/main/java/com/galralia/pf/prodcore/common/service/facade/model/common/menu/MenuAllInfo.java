/*
 * Describes one menu node together with its screen and role data, and links nodes into a tree
 * through the children list. Its fields repeat those of MenuMaster, ScreenMaster and
 * MenuScreenRelation, plus role fields, so one object can carry a joined row. Nothing here builds
 * or checks the tree: menuId, upMenuId, menuLvlNbr, leaf and children are each set independently
 * by the caller.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.menu;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;
import java.util.List;

// 메뉴 모든 정보
public class MenuAllInfo extends AbstractModel {

	/**
	 * Separate from menuId and set on its own; the two may differ, and nothing here relates them.
	 */
	private String			originalMenuId;
	private String          menuId;         // MENU_ID    
	private String          menuNm;         // MENU_NM    
	/**
	 * Primitive ints default to 0, so an unset level, inquiry order or parentSeq reads as 0 rather
	 * than as missing.
	 */
	private int    			menuLvlNbr;     // MENU_LVL_NBR                            
	private String          upMenuId;       // UP_MENU_ID 
	private String          menuImg;        // MENU_IMG   
	private int    			inqrySeq;       // INQRY_SEQ                          
	private String          actvYn;         // ACTV_YN    
	private String          scrnId;         // SCRN_ID    
	private String          scrnNm;         // SCRN_NM    
	private Date            aplyStartDt;    // APLY_START_DT                                 
	private Date            aplyEndDt;      // APLY_END_DT  
	private String			scrnUrlAddr;
	private String			objScrnYn;
	/**
	 * Not derived from children: a node can report leaf true while holding children, or false with
	 * a null list, unless the caller keeps the two in step.
	 */
	private boolean			leaf;
	
	private String			useYn;
	private String			writeYn;
	
	private String			roleId;
	private String			athrtyTpDscd;
	
	private int				parentSeq;
	
	public int getParentSeq() {
		return parentSeq;
	}

	public void setParentSeq(int parentSeq) {
		this.parentSeq = parentSeq;
	}

	public String getUseYn() {
		return useYn;
	}

	public String getWriteYn() {
		return writeYn;
	}

	public void setWriteYn(String writeYn) {
		this.writeYn = writeYn;
	}

	/**
	 * Holds child nodes of this same type, which makes the structure recursive; it stays null
	 * until setChildren is called, so code walking the tree must handle null as well as an empty
	 * list.
	 */
	private List<MenuAllInfo> children;

	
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

	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	public boolean isLeaf() {
		return leaf;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this node's children directly.
	 */
	public List<MenuAllInfo> getChildren() {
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

	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	/**
	 * Stores the given reference as is; passing null clears the children.
	 */
	public void setChildren(List<MenuAllInfo> children) {
		this.children = children;
	}


	public String getRoleId() {
		return roleId;
	}

	public String getAthrtyTpDscd() {
		return athrtyTpDscd;
	}

	public void setUseYn(String useYn) {
		this.useYn = useYn;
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

	public String getScrnUrlAddr() {
		return scrnUrlAddr;
	}

	public void setScrnUrlAddr(String scrnUrlAddr) {
		this.scrnUrlAddr = scrnUrlAddr;
	}

	public String getObjScrnYn() {
		return objScrnYn;
	}

	public void setObjScrnYn(String objScrnYn) {
		this.objScrnYn = objScrnYn;
	}
}
