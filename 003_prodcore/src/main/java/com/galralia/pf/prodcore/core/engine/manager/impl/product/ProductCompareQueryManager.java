/*
 * Assembles one ProductAllInfo per requested product, holding the parts the caller named. query
 * walks the product list in order. For each product it loads the base record, then the relation
 * kinds named in relList, the conditions named in cndList and the extra information kinds named in
 * pdInfoList, mostly through ProductAllInfoQueryManager. Relation names that are not
 * PdRelationTypeDscdEnum codes fall back to getPdRelationInfomation, which is driven by the
 * relation configuration. _getPdCndList trims discrete list conditions down to their selected
 * values before they are returned.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.product;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PdRelationTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductPackageDistinctionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValueItem;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCompareIn;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAllInfoQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.relation.PdRelationConfigurationQueryListManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The output list has one entry per input product, in input order; repeated products are not
 * merged.
 */
public class ProductCompareQueryManager extends
        ProdcoreQueryManager<ProductCompareIn, List<ProductAllInfo>> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProductAllInfoQueryManager productAllInfoQueryManager;

    @Autowired
    private PdRelationConfigurationQueryListManager
            pdRelationConfigurationQueryListManager;

    /**
     * Loads one product's relation-information rows for a relation type; only
     * getPdRelationInfomation calls it.
     */
    @Autowired
    private ProductRelationQueryProductRelationInformationForListManager productRelationQueryProductRelationInformationForListManager;

    /**
     * No validation is done. A null input or an empty product list simply yields an empty result
     * from query.
     */
    @Override
    protected void check(ProductCompareIn parameter) {
    }

    @Override
    protected List<ProductAllInfo> query(ProductCompareIn in) {

        List<ProductAllInfo> outList = new ArrayList<ProductAllInfo>();

        // A null input, or a null or empty product list, returns an empty list, never null.
        if ( in != null && !CollectionUtils.isEmpty( in.getPdList() ) ) {
            // Each pdIn supplies the tenant, information distinction and product code for every
            // lookup below. The base record is loaded even when no relation, condition or
            // information names are given.
            for ( ProductBase pdIn : in.getPdList() ) {
                ProductAllInfo out = new ProductAllInfo();
                out.setProductBase( productAllInfoQueryManager.getPdBase(
                        pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode() ) );

                // When relList is null or empty, the wrap list is never set on out. When relList
                // has entries, the wrap list is set even if every name matched an enum case and
                // the list stayed empty.
                if ( CollectionUtils.isNotEmpty( in.getRelList() ) ) {

                    List<PdRelationInformationWrap> listPdRelInfoWrap = new ArrayList<PdRelationInformationWrap>();
                    for ( String relName : in.getRelList() ) {
                        // Each case ends with continue, which moves to the next relation name and
                        // acts like break, because nothing follows the switch. A repeated known
                        // name reloads and overwrites the same field, while a repeated unknown
                        // name appends its wraps a second time.
                        if ( PdRelationTypeDscdEnum.getByCode( relName ) != null ) {
                            switch ( PdRelationTypeDscdEnum.getByCode( relName ) ) {
                                case PD_REL:
                                    // PD_REL fills two lists: the package relations, and the
                                    // product relations limited to the non-package product
                                    // distinction. SVC_REL below makes the same getPdRelation call
                                    // with the non-package service code instead.
                                    out.setPacakgeRelationList( productAllInfoQueryManager.getPdRelationByPackage(
                                            pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode() ) );
                                    out.setProductRelationList( productAllInfoQueryManager.getPdRelation(
                                            pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode(),
                                            ProductPackageDistinctionTypeEnum.NON_PACKAGE_PD.getCode() ) );
                                    continue;
                                case DOC_REL:
                                    out.setProductDocumentRelationList( productAllInfoQueryManager.getPdDocumentRelation(
                                            pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode() ) );
                                    continue;
                                case BRANCH_REL:
                                    out.setProductBranchRelationList( productAllInfoQueryManager.getPdBranchRelation(
                                            pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode() ) );
                                    continue;
                                case PD_NAME:
                                    out.setProductAliasNameList( productAllInfoQueryManager.getPdAliasName(
                                            pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode() ) );
                                    continue;
                                case ADTNL_INFO:
                                    out.setProductAdditionInfoList( productAllInfoQueryManager.getPdAdditionInfo(
                                            pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode() ) );
                                    continue;
                                case PD_CL:
                                    out.setClassificationInformationRelationWrapOrder( productAllInfoQueryManager.getClassificationInformationRelationList(
                                            pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode() ) );
                                    continue;
                                case SVC_REL:
                                    out.setServiceRelationList( productAllInfoQueryManager.getPdRelation(
                                            pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode(),
                                            ProductPackageDistinctionTypeEnum.NON_PACKAGE_SVC.getCode() ) );
                                    continue;
                                case INT_RT_STRUCTURE:
                                    // The interest-rate structure lookup takes a fuller key than
                                    // the other relation lookups. The first catalog id is passed
                                    // as the business distinction code and the second catalog id
                                    // as the product type code, along with the industry and
                                    // template codes.
                                    ProductAllInfoQueryListOrder order = new ProductAllInfoQueryListOrder();
                                    order.setTntInstId( pdIn.getTntInstId() );
                                    order.setPdInfoDscd( pdIn.getPdInfoDscd() );
                                    order.setIndustryDistinctionCode( pdIn.getIndustryDistinctionCode() );
                                    order.setBusinessDistinctionCode( pdIn.getFirstCatalogId() );
                                    order.setProductTypeCode( pdIn.getSecondCatalogId() );
                                    order.setProductTemplateCode( pdIn.getProductTemplateCode() );
                                    order.setProductCode( pdIn.getCode() );
                                    out.setProductIntRtStrctrRelation( productAllInfoQueryManager.getPdInterestRateStructureRelationInfomation( order ) );
                                    continue;
                                // A code that exists in the enum but has no case here adds nothing
                                // for this product.
                                default:
                            }
                        }
                        else {
                            // A name that is not an enum code is treated as a relation type code
                            // and resolved through the configured relation lookup. Its results
                            // join listPdRelInfoWrap rather than a dedicated field.
                            listPdRelInfoWrap.addAll( getPdRelationInfomation(
                                    pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode(), relName ) );
                        }
                    }
                    out.setListPdRelInfoWrap( listPdRelInfoWrap );
                }

                // Conditions are always fetched, with cndList passed through unchanged, so what a
                // null or empty cndList means is decided by getPdCndDetail.
                out.setConditionList( _getPdCndList( pdIn, in.getCndList() ) );

                if ( CollectionUtils.isNotEmpty( in.getPdInfoList() ) ) {
                    for ( String pdInfoName : in.getPdInfoList() ) {

                        // Unknown information names are skipped. Known names other than PIRT and
                        // SVC_PRVD_CND match no case in the switch and have no effect.
                        PdInformationTypeDscdEnum pdInfoType = PdInformationTypeDscdEnum.getByCode( pdInfoName );
                        if ( pdInfoType == null ) {
                            continue;
                        }
                        switch ( pdInfoType ) {
                            // PIRT loads both the PIRT benefit rule master and the service benefit
                            // rule master. Both lookups are keyed only by tenant and product code,
                            // without the information distinction.
                            case PIRT:
                                out.setPirtBenefitRuleMaster( productAllInfoQueryManager.getPirtBenefitRule(
                                        pdIn.getTntInstId(), pdIn.getCode() ) );
                                out.setServiceBenefitRuleMaster( productAllInfoQueryManager.getServiceBenefitRule(
                                        pdIn.getTntInstId(), pdIn.getCode() ) );
                                continue;
                            case SVC_PRVD_CND:
                                out.setServiceProvidedCndList( productAllInfoQueryManager.getServiceProvidedCndList(
                                        pdIn.getTntInstId(), pdIn.getPdInfoDscd(), pdIn.getCode() ) );
                                continue;
                        }

                    }
                }
                outList.add( out );
            }
        }

        return outList;
    }

    /**
     * Returns one wrap per relation configuration item found for the tenant, information
     * distinction and relation type. Each wrap holds this product's relation rows of the item's
     * type. The configuration query does not include the product code, so every product of the
     * same distinction gets the same set of items.
     */
    private List<PdRelationInformationWrap> getPdRelationInfomation(String tntInstId, String pdInfoDscd, String pdCd,
            String relTpCd) {

        List<PdRelationInformationWrap> outList = new ArrayList<PdRelationInformationWrap>();
        PdRelationConfigurationItem pdRelConifgIn = new PdRelationConfigurationItem();
        pdRelConifgIn.setTntInstId( tntInstId );
        pdRelConifgIn.setPdInfoDscd( pdInfoDscd );
        pdRelConifgIn.setRelTpCd( relTpCd );

        List<PdRelationConfigurationItem> pdRelConfigList = pdRelationConfigurationQueryListManager.query( pdRelConifgIn );

        for ( PdRelationConfigurationItem item : pdRelConfigList ) {

            // Items whose detail-existence flag equals the NO code are dropped, and any other flag
            // value is kept. For example, items flagged NO, another value and NO produce one wrap.
            // If every item is flagged NO, the method returns an empty list.
            if ( StringUtil.equals( item.getDtlExstncYn(), ProductBooleanEnum.NO.getCode() ) ) {
                continue;
            }
            PdRelationInformationMaster pdRelInfoIn = new PdRelationInformationMaster();
            pdRelInfoIn.setTntInstId( tntInstId );
            pdRelInfoIn.setPdInfoDscd( pdInfoDscd );
            pdRelInfoIn.setPdCd( pdCd );
            // The lookup uses the item's own relation type code, not the requested one, so each
            // wrap's rows match the type of its configuration item.
            pdRelInfoIn.setRelTpCd( item.getRelTpCd() );
            List<PdRelationInformationMaster> lstPdRelationInformationMaster = productRelationQueryProductRelationInformationForListManager.query( pdRelInfoIn );
            PdRelationInformationWrap out = new PdRelationInformationWrap();
            out.setPdRelationConfigurationItem( item );
            out.setPdRelationInformationMasterList( lstPdRelationInformationMaster );
            outList.add( out );

        }
        return outList;

    }

    /**
     * Loads this product's conditions named in inList and narrows each discrete, non-complex
     * condition to its selected values. The condition objects returned by getPdCndDetail are
     * changed in place, and the same list is returned.
     */
    private List<Condition> _getPdCndList(ProductBase pdIn, List<String> inList) {

        ProductAllInfoQueryListOrder inOrder = new ProductAllInfoQueryListOrder();
        inOrder.setTntInstId( pdIn.getTntInstId() );
        inOrder.setBusinessDistinctionCode( pdIn.getFirstCatalogId() );
        inOrder.setProductTypeCode( pdIn.getSecondCatalogId() );
        inOrder.setPdInfoDscd( pdIn.getPdInfoDscd() );
        inOrder.setProductTemplateCode( pdIn.getProductTemplateCode() );
        inOrder.setProductCode( pdIn.getCode() );
        List<Condition> cndList = productAllInfoQueryManager.getPdCndDetail( inOrder, inList );

        if ( CollectionUtils.isNotEmpty( cndList ) ) {
            for ( Condition cnd : cndList ) {
                // Only discrete, non-complex conditions are narrowed; they are cast to
                // SimpleCondition holding a ListConditionValue. All other conditions are returned
                // untouched.
                if ( StringUtil.equals( cnd.getConditionTypeCode(), ProductConditionTypeEnum.DISCRETE.getCode() )
                        && !cnd.getIsComplexCondition() ) {

                    SimpleCondition smplCnd = (SimpleCondition) cnd;
                    ListConditionValue listCndVal = (ListConditionValue) smplCnd.getConditionValue();
                    // Example: defined values A selected, B not selected and C selected become [A,
                    // C]. If none is selected, the list becomes empty. An empty or null list is
                    // left as it was.
                    if ( CollectionUtils.isNotEmpty( listCndVal.getDefineValues() ) ) {
                        List<ListConditionValueItem> tmpList = new ArrayList<ListConditionValueItem>();
                        for ( ListConditionValueItem item : listCndVal.getDefineValues() ) {
                            if ( item.isSelected() ) {
                                tmpList.add( item );
                            }
                        }
                        listCndVal.setDefineValues( tmpList );
                    }
                }
            }
        }

        return cndList;
    }

}
