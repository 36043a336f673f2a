package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdListCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideListCndDetail;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProvideCndCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProvideListCndDetailRepository;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * <p>
 * 产品提供条件清单明细表Respository操作类
 * </p>
 */
public class ProvideListCndDetailRepositoryImpl implements
		ProvideListCndDetailRepository {

	/** 产品提供条件清单明细表DAO操作类 */
	@Autowired
	private PdPrvdListCndDDAO pdPrvdListCndDDAO;

	/**
	 * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideListCndDetailRepository#queryProvideListCndDetail(java.lang.String, java.lang.String, java.lang.String, java.util.Date, java.lang.String)
	 * @param tntInstId 租户实例
	 * @param pdInfoDscd 产品信息动态类型代码
	 * @param pdCd 产品代码
	 * @param aplyStartDt 适用开始日期
	 * @param listCd 清单代码
	 * @return 产品提供条件清单明细
	 */
	@Override
	public ProvideListCndDetail queryProvideListCndDetail(String tntInstId,
			String pdInfoDscd, String pdCd, Date aplyStartDt, String listCd) {
		// 查询
		PdPrvdListCndDDO outDO = pdPrvdListCndDDAO.query(tntInstId, pdInfoDscd, pdCd, aplyStartDt, listCd);

     	// One detail row is identified by the four master keys plus listCd.
     	return ProvideCndCoreConverter
					.convertPdPrvdListCndDDOToProvideListCndDetail(outDO);
	}

	/**
	 * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideListCndDetailRepository#queryProvideListCndDetailList(com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideListCndDetail)
	 * @param in 产品提供条件清单明细
	 * @return 产品提供条件清单明细列表
	 */
	@Override
	public List<ProvideListCndDetail> queryProvideListCndDetailList(
			ProvideListCndDetail in) {
		// 查询条件转换
		PdPrvdListCndDDO inDO = ProvideCndCoreConverter
				.convertProvideListCndDetailToPdPrvdListCndDDO(in);
		// 执行查询
		List<PdPrvdListCndDDO> outDOList = pdPrvdListCndDDAO.queryDynamic(inDO);
		// 查询结果转换
		List<ProvideListCndDetail> outList = ProvideCndCoreConverter
				.convertPdPrvdListCndDDOListToProvideListCndDetailList(outDOList);

     	// The list is returned as the converter builds it; nothing is filtered or reordered here.
     	return outList;
	}

	/**
	 * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideListCndDetailRepository#createProvideListCndDetail(com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideListCndDetail)
	 * @param in 产品提供条件清单明细
	 * @return 是否成功
	 */
	@Override
	public Boolean createProvideListCndDetail(ProvideListCndDetail in) {
		// 创建条件转换
		PdPrvdListCndDDO inDO = ProvideCndCoreConverter
				.convertProvideListCndDetailToPdPrvdListCndDDO(in);
		// 执行创建
		pdPrvdListCndDDAO.insert(inDO);

     	// Returns true whatever the insert count. This differs from update and delete, which need
     	// exactly one affected row.
     	return true;
	}

	/**
	 * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideListCndDetailRepository#updateProvideListCndDetail(com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideListCndDetail)
	 * @param in 产品提供条件清单明细
	 * @return 是否成功
	 */
	@Override
	public Boolean updateProvideListCndDetail(ProvideListCndDetail in) {
		// 更新条件转换
		PdPrvdListCndDDO inDO = ProvideCndCoreConverter
				.convertProvideListCndDetailToPdPrvdListCndDDO(in);
		// 执行更新
		return pdPrvdListCndDDAO.update(inDO) == 1;
	}

	/**
	 * @see com.galralia.pf.prodcore.core.service.repository.condition.ProvideListCndDetailRepository#deleteProvideListCndDetail(java.lang.String, java.lang.String, java.lang.String, java.util.Date, java.lang.String)
	 * @param tntInstId 租户实例
	 * @param pdInfoDscd 产品信息动态类型代码
	 * @param pdCd 产品代码
	 * @param aplyStartDt 适用开始日期
	 * @param listCd 清单代码
	 * @return 是否成功
	 */
	@Override
	public Boolean deleteProvideListCndDetail(String tntInstId,
			String pdInfoDscd, String pdCd, Date aplyStartDt, String listCd) {
		// 执行删除
		return pdPrvdListCndDDAO.delete(tntInstId, pdInfoDscd, pdCd, aplyStartDt, listCd) == 1;
	}

	/**
	 * 产品提供条件清单明细表DAO操作类<br/>
	 *
	 * @param pdPrvdListCndDDAO
	 *            产品提供条件清单明细表DAO操作类
	 */
	public void setPdPrvdListCndDDAO(
			PdPrvdListCndDDAO pdPrvdListCndDDAO) {
		// Lets the DAO be set explicitly as well as by field injection; the last assignment wins.
		this.pdPrvdListCndDDAO = pdPrvdListCndDDAO;
	}

}
