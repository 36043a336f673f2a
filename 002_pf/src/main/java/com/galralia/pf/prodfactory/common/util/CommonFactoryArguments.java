/*
 * Copies the fields shared by product models, orders and VOs from one object to another, and
 * builds a request header that carries over only the login tenant instance id. setCommonArguments
 * dispatches first on the source type and then on the target type, and copies a slightly different
 * field set for each pair. Before copying, it defaults the source's information distinction code
 * to the PD code when that code is empty. Dates are converted between Date and String only on the
 * model-to-VO and VO-to-model paths. Both methods are static and hold no state.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;
import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * 会议入参CommonHeader的实现类<br>
 * 
 *
 */
public class CommonFactoryArguments {

	/**
	 * 设置入参操作员信息<br>
	 * 新建CommonHeader，并从入参的CommonHeader中复制登录租户实例编号<br>
	 * @param beanData
	 * @return
	 */
	public static CommonHeader setCommonHeader(Object beanData) {
		// Only the login tenant instance id is copied; all other header fields keep the new
		// header's defaults, and an argument that is not an AbstractBase yields a header with
		// nothing copied.
		CommonHeader cmnHeader = new CommonHeader();
		
		if(beanData instanceof AbstractBase){
			cmnHeader.setLoginTntInstId(((AbstractBase)beanData).getCommonHeader().getLoginTntInstId());
		}
		
		return cmnHeader;
	}
/**
	 * 设置beanData和newBeanData的公共参数<br>
	 * @param toObj 目标对象
	 * @param fromObj 初始对象
	 */
	public static void setCommonArguments(Object toObj,Object fromObj) {

		// If the source or the target is none of the three handled types, nothing is copied and
		// nothing is thrown.
		if(fromObj instanceof AbstractModel){//model
			AbstractModel beanData = (AbstractModel)fromObj;
			// The default is written back into the source object itself, so the caller's object
			// changes too, and the target receives the PD code whenever the source had none.
			if(StringUtil.isEmpty(beanData.getPdInfoDscd())){
				beanData.setPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());
			}
			//设置公共参数：-start <br>
				if(toObj instanceof AbstractModel){//model
					AbstractModel newBeanDate = (AbstractModel)toObj;
					newBeanDate.setTntInstId			(beanData.getTntInstId());
					newBeanDate.setPdInfoDscd			(beanData.getPdInfoDscd());
					newBeanDate.setIndustryDistinctionCode		(beanData.getIndustryDistinctionCode());
					newBeanDate.setProjectId			(beanData.getProjectId());
					newBeanDate.setProcess			(beanData.getProcess());
					// Unlike the order branch that follows, model and VO targets also receive the
					// distribute target system code.
					newBeanDate.setDistributeTargetSystemDscd	(beanData.getDistributeTargetSystemDscd());
					newBeanDate.setLastModifier			(beanData.getLastModifier());
				}
				else if(toObj instanceof AbstractOrderBase){//order
					AbstractOrderBase newBeanDate = (AbstractOrderBase)toObj;
					newBeanDate.setTntInstId			(beanData.getTntInstId());
					newBeanDate.setPdInfoDscd			(beanData.getPdInfoDscd());
					newBeanDate.setIndustryDistinctionCode		(beanData.getIndustryDistinctionCode());
					newBeanDate.setProjectId			(beanData.getProjectId());
					newBeanDate.setProcess			(beanData.getProcess());
					newBeanDate.setLastModifier			(beanData.getLastModifier());
				}
				else if(toObj instanceof AbstractBaseVO){//vo
					AbstractBaseVO newBeanDate = (AbstractBaseVO)toObj;
					newBeanDate.setTntInstId			(beanData.getTntInstId());
					newBeanDate.setPdInfoDscd			(beanData.getPdInfoDscd());
					newBeanDate.setIndustryDistinctionCode		(beanData.getIndustryDistinctionCode());
					newBeanDate.setProjectId			(beanData.getProjectId());
					newBeanDate.setProcess			(beanData.getProcess());
					newBeanDate.setDistributeTargetSystemDscd	(beanData.getDistributeTargetSystemDscd());
					newBeanDate.setLastModifier			(beanData.getLastModifier());
					// Model dates become strings for the VO through DateUtil.formatDate; among
					// model sources, only this branch copies the create and last-modify times.
					newBeanDate.setGmtLastModify	(DateUtil.formatDate(beanData.getGmtLastModify()));
					newBeanDate.setGmtCreate		(DateUtil.formatDate(beanData.getGmtCreate()));
				}
			//设置公共参数：-end <br>
		}else if(fromObj instanceof AbstractOrderBase){//orderdata  
			AbstractOrderBase beanData = (AbstractOrderBase)fromObj;
			// Same defaulting as for models, again applied to the source order itself.
			if(StringUtil.isEmpty(beanData.getPdInfoDscd())){
				beanData.setPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());
			}
			//设置公共参数：-start <br>
			if(toObj instanceof AbstractModel){//model
				// An order source copies no distribute target system code and no timestamps to any
				// target type.
				AbstractModel newBeanDate = (AbstractModel)toObj;
				newBeanDate.setTntInstId			(beanData.getTntInstId());
				newBeanDate.setPdInfoDscd			(beanData.getPdInfoDscd());
				newBeanDate.setIndustryDistinctionCode		(beanData.getIndustryDistinctionCode());
				newBeanDate.setProjectId			(beanData.getProjectId());
				newBeanDate.setProcess			(beanData.getProcess());
				newBeanDate.setLastModifier			(beanData.getLastModifier());
			}
			else if(toObj instanceof AbstractOrderBase){//order
				AbstractOrderBase newBeanDate = (AbstractOrderBase)toObj;
				newBeanDate.setTntInstId			(beanData.getTntInstId());
				newBeanDate.setPdInfoDscd			(beanData.getPdInfoDscd());
				newBeanDate.setIndustryDistinctionCode		(beanData.getIndustryDistinctionCode());
				newBeanDate.setProjectId			(beanData.getProjectId());
				newBeanDate.setProcess			(beanData.getProcess());
				newBeanDate.setLastModifier			(beanData.getLastModifier());
			}
			else if(toObj instanceof AbstractBaseVO){//vo
				AbstractBaseVO newBeanDate = (AbstractBaseVO)toObj;
				newBeanDate.setTntInstId			(beanData.getTntInstId());
				newBeanDate.setPdInfoDscd			(beanData.getPdInfoDscd());
				newBeanDate.setIndustryDistinctionCode		(beanData.getIndustryDistinctionCode());
				newBeanDate.setProjectId			(beanData.getProjectId());
				newBeanDate.setProcess			(beanData.getProcess());
				newBeanDate.setLastModifier			(beanData.getLastModifier());
			}
			//设置公共参数：-end <br>
		}else if(fromObj instanceof AbstractBaseVO){//vo
			AbstractBaseVO beanData = (AbstractBaseVO)fromObj;
			if(StringUtil.isEmpty(beanData.getPdInfoDscd())){
				beanData.setPdInfoDscd(PdInformationDistinctionCodeEnum.PD.getCode());
			}
			//设置公共参数：-start <br>
			if(toObj instanceof AbstractModel){//model
				AbstractModel newBeanDate = (AbstractModel)toObj;
				newBeanDate.setTntInstId			(beanData.getTntInstId());
				newBeanDate.setPdInfoDscd			(beanData.getPdInfoDscd());
				newBeanDate.setIndustryDistinctionCode		(beanData.getIndustryDistinctionCode());
				newBeanDate.setProjectId			(beanData.getProjectId());
				newBeanDate.setProcess			(beanData.getProcess());
				newBeanDate.setDistributeTargetSystemDscd	(beanData.getDistributeTargetSystemDscd());
				newBeanDate.setLastModifier			(beanData.getLastModifier());
				// VO dates are strings, so DateUtil.parseDate turns them back into dates for the
				// model; only this VO pair carries timestamps.
				newBeanDate.setGmtLastModify			(DateUtil.parseDate(beanData.getGmtLastModify()));
				newBeanDate.setGmtCreate			(DateUtil.parseDate(beanData.getGmtCreate()));
			}else if(toObj instanceof AbstractOrderBase){//orderdata
				AbstractOrderBase newBeanDate = (AbstractOrderBase)toObj;
				newBeanDate.setTntInstId			(beanData.getTntInstId());
				newBeanDate.setPdInfoDscd			(beanData.getPdInfoDscd());
				newBeanDate.setIndustryDistinctionCode		(beanData.getIndustryDistinctionCode());
				newBeanDate.setProjectId			(beanData.getProjectId());
				newBeanDate.setProcess			(beanData.getProcess());
				newBeanDate.setLastModifier			(beanData.getLastModifier());
			}else if(toObj instanceof AbstractBaseVO){//vo
				// VO to VO copies the distribute target system code but not the timestamps.
				AbstractBaseVO newBeanDate = (AbstractBaseVO)toObj;
				newBeanDate.setTntInstId			(beanData.getTntInstId());
				newBeanDate.setPdInfoDscd			(beanData.getPdInfoDscd());
				newBeanDate.setIndustryDistinctionCode		(beanData.getIndustryDistinctionCode());
				newBeanDate.setProjectId			(beanData.getProjectId());
				newBeanDate.setDistributeTargetSystemDscd	(beanData.getDistributeTargetSystemDscd());
				newBeanDate.setProcess			(beanData.getProcess());
				newBeanDate.setLastModifier			(beanData.getLastModifier());
			}
			//设置公共参数：-end <br>
		}
	}
	
}
