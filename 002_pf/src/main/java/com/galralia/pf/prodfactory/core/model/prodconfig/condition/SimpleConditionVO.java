package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

/**
 * @desc 단순조건(SimpleConditionVO Model 클래스)
 */
public class SimpleConditionVO extends ConditionVO {

	/** <p>일반조건값</p>*/
	private ConditionValueVO conditionValue;
	/** <p>리스트조건값</p>*/
	private ListConditionValueVO listConditionValue;
	/** <p>범위조건값</p>*/
	private RangeConditionValueVO rangeConditionValue;
	/** <p>이자조건값</p>*/
	private InterestConditionValueVO interestConditionValue;
	/** <p>수수료조건값</p>*/
	private FeeConditionValueVO feeConditionValue;

	/**
	 * 일반조건값 Getter
	 * @return ConditionValueVO
	 */
	public ConditionValueVO getConditionValue() {
		// Each value type has its own slot, and nothing here makes them exclusive: any mix, or
		// none, may be set, and an unset slot returns null.
		return conditionValue;
	}

	/**
	 * 리스트조건값 Getter
	 * @return ListConditionValueVO
	 */
	public ListConditionValueVO getListConditionValue() {
		return listConditionValue;
	}

	/**
	 * 범위조건값 Getter
	 * @return RangeConditionValueVO
	 */
	public RangeConditionValueVO getRangeConditionValue() {
		return rangeConditionValue;
	}

	/**
	 * 이자조건값 Getter
	 * @return InterestConditionValueVO
	 */
	public InterestConditionValueVO getInterestConditionValue() {
		return interestConditionValue;
	}

	/**
	 * 수수료조건값 Getter
	 * @return FeeConditionValueVO
	 */
	public FeeConditionValueVO getFeeConditionValue() {
		return feeConditionValue;
	}

	/**
	 * 일반조건값 Setter
	 * @param conditionValue
	 */
	public void setConditionValue(ConditionValueVO conditionValue) {
		// RangeConditionValueVO is a ConditionValueVO, so a range value can also be stored here.
		// getRangeConditionValue does not see it in that case.
		this.conditionValue = conditionValue;
	}

	/**
	 * 리스트조건값 Setter
	 * @param listConditionValue
	 */
	public void setListConditionValue(ListConditionValueVO listConditionValue) {
		this.listConditionValue = listConditionValue;
	}

	/**
	 * 범위조건값 Setter
	 * @param rangeConditionValue
	 */
	public void setRangeConditionValue(RangeConditionValueVO rangeConditionValue) {
		// Stored by reference, so later changes to the passed object show through the getter.
		this.rangeConditionValue = rangeConditionValue;
	}

	/**
	 * 이자조건값 Setter
	 * @param interestConditionValue
	 */
	public void setInterestConditionValue(InterestConditionValueVO interestConditionValue) {
		this.interestConditionValue = interestConditionValue;
	}

	/**
	 * 수수료조건값 Setter
	 * @param feeConditionValue
	 */
	public void setFeeConditionValue(FeeConditionValueVO feeConditionValue) {
		this.feeConditionValue = feeConditionValue;
	}

}
