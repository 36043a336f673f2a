/*
 * Builds the change history of one calculation rule from the stored versions of its compose
 * elements and its conditions. Each list is loaded and sorted by key and then by apply start date.
 * Reflection then compares every version field by field with the previous version of the same key.
 * Each changed field becomes one CalculationRuleHistory row holding before and after strings. The
 * first version of a key gives rows only for its non-empty fields, with a null before. All compose
 * rows come before all condition rows. Condition values take a separate path that depends on the
 * condition type.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleHistory;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleComposeRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleHistoryQueryManager
		extends ProdcoreQueryManager<CalculationRuleQueryOrder, List<CalculationRuleHistory>> {

	protected static final Logger				LOGGER	= LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationRuleComposeRepository	calculationRuleComposeRepository;

	@Autowired
	private CalculationRuleConditionRepository	calculationRuleConditionRepository;

	@Autowired
	private ListConditionTemplateRepository		listConditionTemplateRepository;

	@Override
	protected void check(CalculationRuleQueryOrder order) {

		LogUtils.debug(LOGGER, "CalculationRuleHistoryQueryManager: " + order);

		// 唯一key必须要有
		if (StringUtils.isEmpty(order.getCalculationRuleId())) {
			// StringUtils.isEmpty treats null and "" alike, so both are rejected; the id is the
			// filter for both history queries below.
			throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
		}

	}

	@Override
	protected List<CalculationRuleHistory> query(CalculationRuleQueryOrder order) {

		// Both lists come back sorted, and the diff loops rely on that: versions of the same key
		// must sit next to each other in date order.
		List<CalculationRuleCompose> composeHistoryList = _getComposeHistory(order);

		List<CalculationRuleCondition> conditionHistoryList = _getConditionHistory(order);

		List<CalculationRuleHistory> resultList = new ArrayList<CalculationRuleHistory>();

		// Only the reflective diffing is inside the try. Its field-access exceptions become
		// FAILED_TO_ANALYZE_HISTORY, so callers never see reflection exceptions.
		try {
			// レシピ定義履歴
			_addComposeHistory(composeHistoryList, resultList);

			// 条件テンプレート履歴
			_addConditionHistory(conditionHistoryList, resultList);

			return resultList;
		} catch (IllegalAccessException | IllegalArgumentException | SecurityException e) {
			e.printStackTrace();
			throw new ProdcoreException(ErrorCodeEnum.FAILED_TO_ANALYZE_HISTORY);
		}

	}

	/**
	 * レシピ定義履歴情報一覧を作成する。
	 * 
	 * @param composeHistoryList
	 * @param resultList
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	private void _addComposeHistory(List<CalculationRuleCompose> composeHistoryList,
			List<CalculationRuleHistory> resultList)
			throws IllegalArgumentException, IllegalAccessException {

		// A null or empty history list adds no rows.
		if (CollectionUtils.isNotEmpty(composeHistoryList)) {
			Iterator<CalculationRuleCompose> it = composeHistoryList.iterator();

			// 前の履歴情報
			CalculationRuleCompose prev = null;

			// getDeclaredFields returns only fields declared on CalculationRuleCompose itself, in
			// no guaranteed order, so the order of rows within one version follows that array.
			Field[] fields = CalculationRuleCompose.class.getDeclaredFields();
			while (it.hasNext()) {
				CalculationRuleCompose item = it.next();

				// Clearing prev at a key change makes the first version of each element count as
				// new. With sorted ids A, A, B, the second A is compared with the first, and B is
				// compared with nothing.
				if (prev == null
						|| !StringUtils.equals(prev.getCalculationRuleComposeElementId(),
								item.getCalculationRuleComposeElementId())) {
					// 前のデータ無い場合、または、対象項目は違う場合
					prev = null;
				}

				// 同じ項目の変更内容数
				int difference = 0;

				for (Field field : fields) {

					// Needed to read the private fields of the model object.
					field.setAccessible(true);
					// The key, the date range and the child list are never compared, so a version
					// that differs only in applyStartDate produces no field rows.
					if (field.getName().matches("^(calculationRuleComposeElementId|"
							+ "applyStartDate|"
							+ "applyEndDate|"
							+ "children)$")) {
						// 比較が不要な項目
						continue;
					}

					String target = field.getName();
					// The toString helper maps null to "", so a field that goes from null to ""
					// counts as unchanged.
					String after = toString(field.get(item));

					// First version of this key: report each non-empty field as newly set.
					if (prev == null) {
						if (!StringUtils.isEmpty(after)) {
							resultList.add(_makeCalculationRuleHistory(
												item,
												target,
												null,
												after));
						}
					} else {
						String before = toString(field.get(prev));
						// A row needs a real difference and at least one non-empty side. Before
						// "5" and after "" gives a row; "" and "" gives none.
						if ((!StringUtils.isEmpty(before) || !StringUtils.isEmpty(after))
								&& !StringUtils.equals(before, after)) {
							resultList.add(_makeCalculationRuleHistory(
												item,
												target,
												before,
												after));

							// 変更が合った場合、数+1
							difference++;
						}
					}
				}

				// 上位要素が存在する場合
				if (StringUtils.isNotEmpty(item.getUpComposeElementId())) {
					// prev is already null here for a first version, so the upper-element row is
					// written as new.
					_addSubComposeHistory(item, prev, resultList, difference);
				}

				// Set after every iteration, so the next item can be compared with this one when
				// the key matches.
				prev = item;

			}
		}

	}

	/**
	 * 条件テンプレート履歴情報一覧を作成する。
	 * 
	 * @param conditionHistoryList
	 * @param resultList
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	private void _addConditionHistory(List<CalculationRuleCondition> conditionHistoryList,
			List<CalculationRuleHistory> resultList)
			throws IllegalArgumentException, IllegalAccessException {

		if (CollectionUtils.isNotEmpty(conditionHistoryList)) {
			Iterator<CalculationRuleCondition> it = conditionHistoryList.iterator();

			// 前の履歴情報
			CalculationRuleCondition prev = null;

			// Same reflective scan as for compose elements, but over CalculationRuleCondition
			// fields.
			Field[] fields = CalculationRuleCondition.class.getDeclaredFields();
			while (it.hasNext()) {
				CalculationRuleCondition item = it.next();

				// Conditions are grouped by condition code; a new code restarts the comparison.
				if (prev == null
						|| !StringUtils.equals(prev.getConditionCode(), item.getConditionCode())) {
					// 前のデータ無い場合、または、対象条件は違う場合
					prev = null;
				}

				for (Field field : fields) {

					field.setAccessible(true);
					// The key, the date range and both nested lists are skipped here; the details
					// are compared by _addDetailHistory.
					if (field.getName().matches("^(calculationRuleId|"
							+ "conditionCode|"
							+ "applyStartDate|"
							+ "applyEndDate|"
							+ "complexComposeList|"
							+ "detailList)$")) {
						// 比較が不要な項目
						continue;
					}

					String target = field.getName();
					String after = toString(field.get(item));

					if (prev == null) {
						if (!StringUtils.isEmpty(after)) {
							resultList.add(_makeCalculationRuleHistory(
												item,
												target,
												null,
												after));
						}
					} else {
						String before = toString(field.get(prev));
						if ((!StringUtils.isEmpty(before) || !StringUtils.isEmpty(after))
								&& !StringUtils.equals(before, after)) {
							resultList.add(_makeCalculationRuleHistory(
												item,
												target,
												before,
												after));
						}
					}
				}

				// Condition values are compared after the plain fields, using the prev that was
				// already cleared for a new condition code.
				_addDetailHistory(item, prev, resultList);

				prev = item;

			}
		}
	}

	/**
	 * 構成要素定義の上位に、要素情報を追加する。
	 * 
	 * @param item
	 * @param prev
	 * @param resultList
	 * @param difference
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	private void _addSubComposeHistory(CalculationRuleCompose item, CalculationRuleCompose prev,
			List<CalculationRuleHistory> resultList, int difference)
			throws IllegalArgumentException, IllegalAccessException {

		// The row is filed under the upper element and names this child's element id as its value.
		String target = "subComposeElement";
		String after = item.getCalculationRuleComposeElementId();

		// 上位レシピ要素を取得する
		CalculationRuleCompose upCompose = _getUpCompose(item);
		// 適用開始日を直上の物、この物と同じく設定する。
		upCompose.setApplyStartDate(item.getApplyStartDate());

		// A first version always gets a row. A later version gets one only if a compared field
		// changed, and then before and after are both the child id. With difference 0, no row is
		// written.
		if (prev == null) {
			// 前のデータが無い場合
			resultList.add(_makeCalculationRuleHistory(
						upCompose,
						target,
						null,
						after));
		} else if (difference > 0) {
			// 前のデータが存在し、かつ、その他の項目も変更した場合
			String before = after;
			resultList.add(_makeCalculationRuleHistory(
						upCompose,
						target,
						before,
						after));
		}

	}

	/**
	 * 条件値を別に処理する
	 * 
	 * @param item
	 * @param prevCnd
	 * @param resultList
	 * @throws IllegalArgumentException
	 * @throws IllegalAccessException
	 */
	private void _addDetailHistory(CalculationRuleCondition item, CalculationRuleCondition prevCnd,
			List<CalculationRuleHistory> resultList)
			throws IllegalArgumentException, IllegalAccessException {

		// A change of condition type is treated like a new condition, so the value is reported
		// fresh instead of being compared across types.
		CalculationRuleCondition prev = prevCnd;

		if (prevCnd == null
				|| !StringUtils.equals(prevCnd.getConditionCode(), item.getConditionCode())
				|| !StringUtils.equals(prevCnd.getConditionTypeCode(), item.getConditionTypeCode())) {
			prev = null;
		}

		// A complex condition always adds one row. The before value is "simpleCondition" if the
		// previous version was simple. It equals the after value if the structure id changed.
		// Otherwise it stays null.
		if (ProductBooleanEnum.isYes(item.getComplexConditionYn())) {
			// 複数条件が選択された場合は、"complexCondition"を表記する
			String target = "conditionValue";
			String before = null;
			String after = "complexCondition";
			if (prev != null) {
				if (ProductBooleanEnum.isNo(prev.getComplexConditionYn())) {
					before = "simpleCondition";
				} else if (!StringUtils.equals(prev.getComplexStructureId(),
									item.getComplexStructureId())) {
					before = after;
				}
			}
			resultList.add(_makeCalculationRuleHistory(
					item,
					target,
					before,
					after));
		} else if (StringUtils.equals(item.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode())) {
			// 離散条件の場合は、条件名称①②等
			String target = "conditionValue";
			// A discrete condition is shown as its list template values joined by ", ". An empty
			// detail list gives "", which writes no row for a first version.
			String after = _buildListConditionValue(item.getDetailList(), item.getTntInstId(), item.getConditionCode());

			if (prev == null) {
				if (!StringUtils.isEmpty(after)) {
					resultList.add(_makeCalculationRuleHistory(
							item,
							target,
							null,
							after));
				}
			} else {
				// Reached only when prev equals prevCnd, with the same code and type, so this is
				// the previous version's detail list.
				String before = _buildListConditionValue(prevCnd.getDetailList(),
									item.getTntInstId(), item.getConditionCode());
				if ((!StringUtils.isEmpty(before) || !StringUtils.isEmpty(after))
						&& !StringUtils.equals(before, after)) {
					resultList.add(_makeCalculationRuleHistory(
							item,
							target,
							before,
							after));
				}
			}
		} else {
			// Any other condition type compares only the first detail of each version. Further
			// details are ignored.
			CalculationRuleConditionDetail detail = null;
			CalculationRuleConditionDetail prevDetail = null;

			// getDetailList() must not return null here, since size() is called on it directly.
			if (item.getDetailList().size() > 0) {
				detail = item.getDetailList().get(0);
			}

			if (prev != null && prev.getDetailList().size() > 0) {
				prevDetail = prev.getDetailList().get(0);
			}

			if (detail != null) {
				// The detail's own declared fields are compared by reflection, with the same rules
				// as the main loops.
				Field[] fields = CalculationRuleConditionDetail.class.getDeclaredFields();

				for (Field field : fields) {

					field.setAccessible(true);
					// The list code, the tier number and the nested list are not compared.
					if (field.getName().matches("^(listCode|tierNumber|detailList)$")) {
						// 比較が不要な項目
						continue;
					}

					String target = field.getName();
					String after = toString(field.get(detail));

					if (prevDetail == null) {
						if (!StringUtils.isEmpty(after)) {
							// Detail rows are filed under the owning condition, so they carry its
							// code and start date, not anything from the detail.
							resultList.add(_makeCalculationRuleHistory(
											item,
											target,
											null,
											after));
						}
					} else {
						String before = toString(field.get(prevDetail));
						if ((!StringUtils.isEmpty(before) || !StringUtils.isEmpty(after))
								&& !StringUtils.equals(before, after)) {
							resultList.add(_makeCalculationRuleHistory(
											item,
											target,
											before,
											after));
						}
					}
				}
			}
		}
	}

	/**
	 * 計算種類の履歴データを作成する。
	 * 
	 * @param item
	 * @param target
	 * @param before
	 * @param after
	 * @return
	 */
	private CalculationRuleHistory _makeCalculationRuleHistory(Object item, String target, String before,
			String after) {
		CalculationRuleHistory history = new CalculationRuleHistory();

		if (item instanceof CalculationRuleCompose) {
			CalculationRuleCompose compose = (CalculationRuleCompose) item;
			history.setItem(compose.getCalculationRuleComposeElementId());
			history.setName(compose.getComposeElementConditionCode());
			history.setApplyStartDate(compose.getApplyStartDate());
			// "01" marks compose rows and "02" marks condition rows. Any other object leaves item,
			// name, date and this code unset.
			history.setCalculationRuleHistoryDistinctionCode("01");
		} else if (item instanceof CalculationRuleCondition) {
			CalculationRuleCondition condition = (CalculationRuleCondition) item;
			history.setItem(condition.getConditionCode());
			history.setName(condition.getConditionCode());
			history.setApplyStartDate(condition.getApplyStartDate());
			history.setCalculationRuleHistoryDistinctionCode("02");
		}

		history.setTarget(target);
		history.setBefore(before);
		history.setAfter(after);

		return history;
	}

	/**
	 * 離散条件の条件名称を変更履歴に表示する。
	 * @param detailList
	 * @param tntInstId
	 * @param cndCd
	 * @return
	 */
	private String _buildListConditionValue(List<CalculationRuleConditionDetail> detailList,
			String tntInstId, String cndCd) {
		// Each detail's list code is looked up as a template value under the same tenant and
		// condition code. Codes X and Y returning "a" and "b" give "a, b".
		StringBuilder s = new StringBuilder();

		if (CollectionUtils.isNotEmpty(detailList)) {
			ConditionTemplateQueryOrder queryOrder = new ConditionTemplateQueryOrder();
			queryOrder.setTntInstId(tntInstId);
			queryOrder.setConditionCode(cndCd);

			for (CalculationRuleConditionDetail detail : detailList) {
				queryOrder.setListCode(detail.getListCode());
				s.append(listConditionTemplateRepository.getListConditionTemplate(queryOrder));
				s.append(", ");
			}

			// After at least one detail the builder ends with ", ", and these two characters are
			// cut off.
			if (s.length() > 0) {
				s.delete(s.length() - 2, s.length());
			}
		}

		return s.toString();
	}

	/**
	 * 上位レシピ定義を取得する。
	 * 
	 * @param in				入力パラメータ
	 * @return					構成要素定義
	 */
	private CalculationRuleCompose _getUpCompose(CalculationRuleCompose in) {

		// The upper element is looked up under the child's tenant.
		CalculationRuleComposeQueryOrder order = new CalculationRuleComposeQueryOrder();
		order.setTntInstId(in.getTntInstId());
		order.setCalculationRuleComposeElementId(in.getUpComposeElementId());

		return calculationRuleComposeRepository.getLastCalculationRuleCompose(order);

	}

	/**
	 * レシピ定義の変更履歴を一覧を取得する。
	 * 
	 * @param order		入力パラメータ
	 * @return			取得結果
	 */
	private List<CalculationRuleCompose> _getComposeHistory(CalculationRuleQueryOrder order) {

		CalculationRuleComposeQueryOrder queryOrder = new CalculationRuleComposeQueryOrder();
		queryOrder.setTntInstId(order.getTntInstId());
		queryOrder.setCalculationRuleId(order.getCalculationRuleId());

		List<CalculationRuleCompose> resultList = calculationRuleComposeRepository.getAllCalculationRuleComposeHistory(queryOrder);

		// Sorts the repository's list in place by element id, then by apply start date, both
		// ascending. Both keys must be non-null or compareTo throws NullPointerException.
		Collections.sort(resultList, new Comparator<CalculationRuleCompose>() {

			@Override
			public int compare(CalculationRuleCompose a, CalculationRuleCompose b) {

				int idCompare = a.getCalculationRuleComposeElementId()
									.compareTo(b.getCalculationRuleComposeElementId());
				int dateCompare = a.getApplyStartDate().compareTo(b.getApplyStartDate());
				return idCompare == 0 ? dateCompare : idCompare;
			}
		});

		return resultList;
	}

	/**
	 * 条件変更履歴を一覧を取得する。
	 * 
	 * @param order		入力パラメータ
	 * @return			取得結果
	 */
	private List<CalculationRuleCondition> _getConditionHistory(CalculationRuleQueryOrder order) {

		CalculationRuleConditionQueryOrder queryOrder = new CalculationRuleConditionQueryOrder();
		queryOrder.setTntInstId(order.getTntInstId());
		queryOrder.setCalculationRuleId(order.getCalculationRuleId());

		List<CalculationRuleCondition> resultList = calculationRuleConditionRepository.getAllCalculationRuleConditionHistory(queryOrder);

		// Sorts in place by condition code, then by apply start date; both must be non-null.
		Collections.sort(resultList, new Comparator<CalculationRuleCondition>() {

			@Override
			public int compare(CalculationRuleCondition a, CalculationRuleCondition b) {

				int idCompare = a.getConditionCode().compareTo(b.getConditionCode());
				int dateCompare = a.getApplyStartDate().compareTo(b.getApplyStartDate());
				return idCompare == 0 ? dateCompare : idCompare;
			}
		});

		return resultList;
	}

	/**
	 * Objectから文字列を取得する
	 * @param obj		対象Object
	 * @return			文字列
	 */
	private String toString(Object obj) {
		// Mapping null to "" lets the diff loops treat missing and empty values as equal.
		return (obj == null) ? "" : obj.toString();
	}

}
