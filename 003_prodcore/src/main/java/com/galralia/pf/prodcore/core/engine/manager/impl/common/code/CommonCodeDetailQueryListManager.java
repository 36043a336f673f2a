/*
 * Lists common code details for a tenant institution, and falls back to the mother institution's
 * data when the tenant has none of its own. A count query decides whether to fall back. In every
 * branch, the inqrySeqSort flag chooses between the management-screen query and the plain list
 * query. Rows returned by the fallback are flagged as mother data so callers can tell them apart.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeDetailQueryListManager extends ProdcoreQueryManager<CommonCodeDetail, List<CommonCodeDetail>> {

    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;

	@Override
	protected void check(CommonCodeDetail parameter) {

	}

	@Override
	protected List<CommonCodeDetail> query(CommonCodeDetail parameter) {

		// 查询母数据ID
		List<CommonCodeDetail> outList = null;
		// Only requests that name a mother institution can fall back. Without one, the tenant's
		// own ID is used further down.
		if (null != parameter.getMotherTntInstId()) {
			// The count still uses the tenant's own ID, and zero means the tenant has no details
			// matching these criteria.
			int count = commonCodeDetailRepository.countQueryCommonCodeDetail(parameter);
			if(count  == 0){
				// 取母机构的母数据。
				parameter.setTntInstId(parameter.getMotherTntInstId());
				// The tenant ID on the request was just overwritten, so both queries now read the
				// mother's rows, and the caller's object keeps that change after return.
				if(parameter.isInqrySeqSort()) {
					outList = commonCodeDetailRepository.queryCommonCodeDetailListForManagementScreen(parameter);
				}else{
					outList = commonCodeDetailRepository.queryCommonCodeDetailList(parameter);
				}
				// Iterates the returned list directly, so the repository must return a non-null
				// list. For example, a tenant with 0 rows whose mother has 3 gets those 3 rows
				// back, each with isMotherData set to true.
				for (CommonCodeDetail commonCodeDetail : outList) {
					commonCodeDetail.setIsMotherData(true);
				}
				return outList;
			}else {
				// The tenant has rows of its own, so its ID is kept and no mother flag is set.
				if(parameter.isInqrySeqSort()) {
					outList = commonCodeDetailRepository.queryCommonCodeDetailListForManagementScreen(parameter);
				}else{
					outList = commonCodeDetailRepository.queryCommonCodeDetailList(parameter);
				}
				return outList;
			}
		}
		//如果没有motherInst 就用自己的id
		if(parameter.isInqrySeqSort()) {
			// With no mother ID the request is queried as given, with the same sort choice as
			// above.
			outList =  commonCodeDetailRepository.queryCommonCodeDetailListForManagementScreen(parameter);
		}else{
			outList =  commonCodeDetailRepository.queryCommonCodeDetailList(parameter);
		}
		return outList;

    }

	public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
		this.commonCodeDetailRepository = commonCodeDetailRepository;
	}
}
