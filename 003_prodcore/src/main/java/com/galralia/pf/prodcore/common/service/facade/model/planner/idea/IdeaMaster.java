/*
 * Holds one idea record as five string properties: an id, an item name, content, tags and the
 * registering user's name. Each property has a plain getter and setter with no checks, so an unset
 * property reads back as null.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.idea;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 아이디어 / 위시.
 */
public class IdeaMaster extends AbstractModel {

	/*
	 * 아이디어 아이디
	 */
	private String ideaId;

	/*
	 * 아이디어 아이템명
	 */
	private String ideaNm;

	/*
	 * 아이디어 내용
	 */
	private String ideaContent;

	/*
	 * 아이디어 태그
	 */
	private String ideaTag;
	
	/*
	 * 등록자 이름
	 */
	private String registUserName;
	
	
	public String getIdeaId() {
		return ideaId;
	}

	public void setIdeaId(String ideaId) {
		this.ideaId = ideaId;
	}

	public String getIdeaContent() {
		return ideaContent;
	}

	public void setIdeaContent(String ideaContent) {
		this.ideaContent = ideaContent;
	}

	public String getIdeaTag() {
		return ideaTag;
	}

	public void setIdeaTag(String ideaTag) {
		this.ideaTag = ideaTag;
	}

	public String getIdeaNm() {
		return ideaNm;
	}

	public void setIdeaNm(String ideaNm) {
		this.ideaNm = ideaNm;
	}
	
	

	
	
	public String getRegistUserName() {
		return registUserName;
	}

	public void setRegistUserName(String registUserName) {
		this.registUserName = registUserName;
	}

	/**
	 * Builds the text by reflection as IdeaMaster[field=value,...], walking every non-static field
	 * including those inherited from AbstractModel, so a field added later appears without editing
	 * this method.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
