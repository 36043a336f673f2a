package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;

import java.util.List;

public class ComplexConditionRecord extends AbstractBase{
	private String complexStructureId; //	복합조건id	CMPL_CND_ID	NVARCHAR2	(12)
	private long tierNumber;	//		차수번호-TBL_TIER_LAYR_CND_INFO의 내용과 일치	TIER_NBR	NUMBER	(22,0)
	private String process;
	/**
	 * y and x have package access, unlike the private fields above, so same-package code can
	 * change them without the setters.
	 */
	ConditionValue y; //결과시
	List<SimpleCondition> x; //조건
	/**
	 * @return the process
	 */
	public String getProcess() {
		return process;
	}
	/**
	 * @param process the process to set
	 */
	public void setProcess(String process) {
		this.process = process;
	}
	/**
	 * @return the complexStructureId
	 */
	public String getComplexStructureId() {
		return complexStructureId;
	}
	/**
	 * @param complexStructureId the complexStructureId to set
	 */
	public void setComplexStructureId(String complexStructureId) {
		this.complexStructureId = complexStructureId;
	}
	/**
	 * @return the tierNumber
	 */
	public long getTierNumber() {
		// This is a primitive long, so it reads 0 until set.
		return tierNumber;
	}
	/**
	 * @param tierNumber the tierNumber to set
	 */
	public void setTierNumber(long tierNumber) {
		this.tierNumber = tierNumber;
	}
	/**
	 * The names getY, setY, getX and setX give the bean properties "y" and "x"; renaming them
	 * changes how they map.
	 */
	public ConditionValue getY() {
		return y;
	}
	public void setY(ConditionValue y) {
		this.y = y;
	}
	/**
	 * Null until set, and the list reference is kept as given.
	 */
	public List<SimpleCondition> getX() {
		return x;
	}
	public void setX(List<SimpleCondition> x) {
		this.x = x;
	}
}
