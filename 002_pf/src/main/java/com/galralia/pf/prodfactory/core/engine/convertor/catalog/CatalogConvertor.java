/*
 * Converts a catalog tree between the service model Catalog and the view object CatalogVO, in both
 * directions. Going to the view, the root's direct children are turned into VOs, each given a
 * folder display code and a child transaction code chosen from its type, bottom flag and child
 * list. Going back, a VO tree is walked recursively: each child first receives the header and its
 * parent's tenant, industry, project and modifier values, so they flow from the root down every
 * level before conversion.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.catalog;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.catalog.Catalog;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.enums.CatalogEnum;
import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.catalog.CatalogVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class CatalogConvertor {

	/**
	 * 只转换根目录下的直接子目录，根目录本身的字段不复制
	 */
	public static CatalogVO convertCatalogToCatalogVO(Catalog source) {
		// A null source returns null. Children are converted one level deep by catalogToCatalogVO,
		// so grandchildren are not carried over. With no children, the VO's child list stays
		// unset.
		CatalogVO target = null;
		if (null != source) {
			target = new CatalogVO();
			List<CatalogVO> catalogVOList = null;
			if (!CollectionUtils.isEmpty(source.getChildCatalogs())) {
				catalogVOList = new ArrayList<CatalogVO>();
				for (Catalog catalog : source.getChildCatalogs()) {
					catalogVOList.add(CatalogConvertor.catalogToCatalogVO(catalog));
				}
				target.setChildCatalogs(catalogVOList);
			}
		}
		return target;
	}


	public static CatalogVO catalogToCatalogVO(Catalog source) {
		// Requires a non-null source, since its getters are called without a check. The child list
		// is not copied, though whether it is null still steers the transaction code below.
		CatalogVO target = new CatalogVO();

		setCommonArguments4Catalog(target, source);

		target.setId(source.getId());
		target.setName(source.getName());
		target.setType(source.getType());
		target.setParentCatalogId(source.getParentCatalogId());
		target.setBottom(source.isBottom());
		// Booleans become ProductBooleanEnum codes, so a true use flag is stored as the YES code
		// and false as the NO code.
		target.setUseYn(source.isUseYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
		target.setWriteYn(source.isWriteYn() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
		// Bottom catalogs are excluded as well, and every excluded catalog keeps an unset child
		// transaction code.
		if (!source.isBottom()
				&& !CatalogEnum.CONDITION_TYPE.getCode().equals(source.getType())
				&& !CatalogEnum.CONDITION_DETAIL_TYPE.getCode().equals(source.getType())
				&& !CatalogEnum.CONDITION_GROUP_TYPE.getCode().equals(source.getType())) { //条件类目和条件组不作处理
			// Only a null child list selects CC20010; an empty but non-null list counts as having
			// children and selects PT20010.
			if (source.getChildCatalogs() == null) {
				target.setChildTransactionCode(CatalogEnum.CC20010.getCode());            //创建目录的接口
			} else {
				target.setChildTransactionCode(CatalogEnum.PT20010.getCode());            //增加产品类型的接口
			}
		}
		target.setCls(CatalogEnum.FOLDER.getCode());        //类目显示为目录图标，而不是文件图标
		return target;
	}

	public static Catalog convertCatalogVoToCatalog(CatalogVO source) {
		// A null source yields an empty Catalog rather than null, unlike the view-side converter.
		Catalog target = new Catalog();
		if (null != source) {
			target = CatalogConvertor.catalogVoToCatalog(source);

			if (!CollectionUtils.isEmpty(source.getChildCatalogs())) {
				List<Catalog> catalogList = new ArrayList<Catalog>();
				for (CatalogVO catalogVO : source.getChildCatalogs()) {
					// Writes the header and the parent's request values into the child VO itself
					// before converting it, so the recursive call below passes them on to the
					// grandchildren.
					catalogVO.setCommonHeader(CommonFactoryArguments.setCommonHeader(catalogVO));
					CatalogConvertor.setCommonArguments4CatalogVO(catalogVO, source); // 注入请求参数
					// Bottom children are converted flat, ignoring any children they hold; others
					// recurse and keep their subtree.
					if (catalogVO.getBottom()) {
						catalogList.add(CatalogConvertor.catalogVoToCatalog(catalogVO));
					} else {
						catalogList.add(CatalogConvertor.convertCatalogVoToCatalog(catalogVO)); //非底层目录递归转换子节点
					}
				}
				target.setChildCatalogs(catalogList);
			}
		}
		return target;
	}

	public static Catalog catalogVoToCatalog(CatalogVO source) {
		// Has no null check and sets no child list; callers that need the subtree go through
		// convertCatalogVoToCatalog.
		Catalog target = new Catalog();

		target.setCommonHeader(CommonFactoryArguments.setCommonHeader(source));//注入报文头参数
		setCommonArguments4CatalogVO(target, source); // 注入请求参数

		target.setId(source.getId());
		target.setName(source.getName());
		target.setType(source.getType());
		target.setParentCatalogId(source.getParentCatalogId());
		target.setBottom(source.getBottom());
		target.setPdInfoDscd(source.getPdInfoDscd());
		return target;
	}

	/**
	 * @desc :   此方法是在注入request请求参数，obj 可以是 AbstractModel 或 AbstractBaseVO 对象
	 */
	private static void setCommonArguments4CatalogVO(Object obj, CatalogVO source) {
		// The target's runtime type picks the branch; an object that is neither AbstractModel nor
		// AbstractBaseVO is left unchanged, with no error.
		if (obj instanceof AbstractModel) {
			AbstractModel model = (AbstractModel) obj;
			model.setTntInstId(source.getTntInstId());                                                    //租户号
			model.setIndustryDistinctionCode(source.getIndustryDistinctionCode());                        //行业区分码
			model.setProjectId(source.getProjectId());                                                    //项目Id
			model.setLastModifier(source.getLastModifier());                                            //最后修改者
		} else if (obj instanceof AbstractBaseVO) {
			AbstractBaseVO vo = (AbstractBaseVO) obj;
			vo.setTntInstId(source.getTntInstId());                                                    //租户号
			vo.setIndustryDistinctionCode(source.getIndustryDistinctionCode());                        //行业区分码
			vo.setProjectId(source.getProjectId());                                                    //项目Id
			vo.setLastModifier(source.getLastModifier());                                            //最后修改者
		}
	}

	/**
	 * @desc :   此方法是在注入response得到的参数，仅处理 AbstractBaseVO 对象
	 */
	private static void setCommonArguments4Catalog(Object obj, Catalog source) {
		// Any target that is not an AbstractBaseVO is skipped without error.
		if (obj instanceof AbstractBaseVO) {
			AbstractBaseVO vo = (AbstractBaseVO) obj;
			vo.setTntInstId(source.getTntInstId());                                                    //租户号
			vo.setIndustryDistinctionCode(source.getIndustryDistinctionCode());                        //行业区分码
			vo.setProjectId(source.getProjectId());                                                    //项目Id
			vo.setLastModifier(source.getLastModifier());                                            //最后修改者
		}
	}


}
