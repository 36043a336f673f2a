/*
 * Serves read-only lookups of shared reference data: base interest rates, common codes and their
 * details, marketing priorities, names, attached files, multi-language items, tenant institutions,
 * user info, numbering rules, dynamic call classes and product relation configurations. Each
 * public query builds an anonymous ProdcoreQueryCallBack around its argument and returns whatever
 * Result prodcoreQueryTemplate.execute makes of it. In that callback, checkParams inspects the
 * input and process returns what one injected manager's doAction yields for the same object. The
 * only state is the injected template and managers; they are shared by all calls and changed only
 * through the setters. Input checking differs by method: most run
 * CommonValidator.doCommonValidate, the single tenant lookup requires a non-blank tenant id, and
 * the rest pass input on without any check.
 */
package com.galralia.pf.prodcore.biz.service.impl.common;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.CommonFileMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.NameUtilModel;
import com.galralia.pf.prodcore.common.service.facade.model.common.PdMarketingPriority;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.multilanguage.MultiLanguageItemManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.order.common.BaseInterestMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.common.PdMarketingPriorityOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.GetNameUtilManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.baseinterest.BaseInterestMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.code.CommonCodeAllCodeListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.code.CommonCodeDetailQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.code.CommonCodeDetailQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.code.CommonCodeHighCodeQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.code.CommonCodeMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.code.CommonCodeMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.dynamic.DynamicCallClassMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.file.CommonFileMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.file.CommonFileMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.marketingpriority.PdMarketingPriorityQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.multilanguage.MultiLanguageItemManagementMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.multilanguage.MultiLanguageItemManagementMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.numbering.NumberingDefaultDigitQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.numbering.NumberingDefaultRefKeyQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.numbering.NumberingManagementMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.numbering.NumberingManagementMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.relation.PdRelationConfigurationQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.tenantinstitution.TenantInstitutionDistinctQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.tenantinstitution.TenantInstitutionManagementMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.tenantinstitution.TenantInstitutionManagementMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.user.UserInfoManagementMasterQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Holds no per-request fields. Each call captures its argument in a fresh anonymous callback, so
 * calls never exchange input through this object.
 */
public class CommonQueryFacadeImpl implements CommonQueryFacade {

    /**
     * Every query goes through this template. If neither injection nor setProdcoreQueryTemplate
     * has set it, each query throws a NullPointerException at execute, and no manager is ever
     * reached.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    //数据的基础利率；
    @Autowired
    private BaseInterestMasterQueryListManager baseInterestMasterQueryListManager;

    //公共代码；
    @Autowired
    private CommonCodeMasterQueryManager commonCodeMasterQueryManager;

    /**
     * Backs getListCommonCodeMaster, which returns many masters for a filter, whereas
     * commonCodeMasterQueryManager backs the single-record getCommonCodeMaster.
     */
    @Autowired
    private CommonCodeMasterQueryListManager commonCodeMasterQueryListManager;

    /**
     * Backs getCommonCodeDetail and yields at most one CommonCodeDetail for the given detail
     * filter.
     */
    @Autowired
    private CommonCodeDetailQueryManager commonCodeDetailQueryManager;

    /**
     * Backs getListCommonCodeDetail, the list counterpart of the single detail lookup above.
     */
    @Autowired
    private CommonCodeDetailQueryListManager commonCodeDetailQueryListManager;
    /**
     * Backs getListHighCommonCodeMaster. Like the other code managers, it receives the caller's
     * CommonCodeMaster object unchanged.
     */
    @Autowired
    private CommonCodeHighCodeQueryManager commonCodeHighCodeQueryManager;
    /**
     * Backs getAllCommonCodeListMaster, which validates its input the same way as the other code
     * queries.
     */
    @Autowired
    private CommonCodeAllCodeListQueryManager commonCodeAllCodeListQueryManager;

    //查询营销优先权列表
    @Autowired
    private PdMarketingPriorityQueryListManager pdMarketingPriorityQueryListManager;

    //公共命名查询
    @Autowired
    private GetNameUtilManager getNameUtilManager;

    //附件的查询
    @Autowired
    private CommonFileMasterQueryManager commonFileMasterQueryManager;

    /**
     * Backs getListCommonFileMaster. The same CommonFileMaster type serves as the filter for both
     * the single and the list file query.
     */
    @Autowired
    private CommonFileMasterQueryListManager commonFileMasterQueryListManager;

    /**
     * Backs getMultiLanguageItemManagementMaster, a query whose checkParams is empty, so this
     * manager gets its input unvalidated.
     */
    @Autowired
    private MultiLanguageItemManagementMasterQueryManager multiLanguageItemManagementMasterQueryManager;

    /**
     * Backs getListMultiLanguageItemManagementMaster, which also skips validation in this class.
     */
    @Autowired
    private MultiLanguageItemManagementMasterQueryListManager multiLanguageItemManagementMasterQueryListManager;

    /**
     * Backs getTenantInstitutionManagementMaster, the only query here that refuses a blank tenant
     * id before delegating.
     */
    @Autowired
    private TenantInstitutionManagementMasterQueryManager tenantInstitutionManagementMasterQueryManager;

    /**
     * Backs getListTenantInstitutionManagementMaster, whose input is not checked in this class.
     */
    @Autowired
    private TenantInstitutionManagementMasterQueryListManager tenantInstitutionManagementMasterQueryListManager;

    /**
     * Backs getListDistinctTenantInstitution. It takes the same TenantInstitutionManagementMaster
     * filter as the plain list query, with no validation.
     */
    @Autowired
    private TenantInstitutionDistinctQueryListManager tenantInstitutionDistinctQueryListManager;

    /**
     * Backs getUserInformationManagementMaster, which passes the caller's UserInfo straight
     * through.
     */
    @Autowired
    private UserInfoManagementMasterQueryManager userInfoManagementMasterQueryManager;

    //查数据
    @Autowired
    private NumberingDefaultDigitQueryListManager numberingDefaultDigitQueryListManager;
    //查列表的数据
    @Autowired
    private NumberingDefaultRefKeyQueryListManager numberingDefaultRefKeyQueryListManager;

    /**
     * Backs getListNumberingManagementMaster; the input is passed unvalidated.
     */
    @Autowired
    private NumberingManagementMasterQueryListManager numberingManagementMasterQueryListManager;

    /**
     * Backs getNumberingManagementMaster, which yields one NumberingManagementMaster per call.
     */
    @Autowired
    private NumberingManagementMasterQueryManager numberingManagementMasterQueryManager;

    /* 查询动态调用类表 */
    @Autowired
    private DynamicCallClassMasterQueryListManager dynamicCallClassMasterQueryListManager;

    //产品关联关系配置查询列表。
    @Autowired
    private PdRelationConfigurationQueryListManager pdRelationConfigurationQueryListManager;

    /**
     * 查询基础利率列表
     *
     * @param obj
     * @return
     */
    @Override
    public Result<List<BaseInterestMaster>> getListBaseInterestMaster(final BaseInterestMasterOrder obj) {
        // The parameter is final because the anonymous callback captures it. Base interest and
        // marketing priority queries take dedicated Order types, while the other queries take the
        // model type itself as the filter.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<BaseInterestMaster>>() {
            @Override
            public void checkParams() {
                // Validation of the order object is delegated entirely to CommonValidator. No
                // field-specific rule is added here.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<BaseInterestMaster> process() throws Throwable {
                // The manager's list is returned without filtering or copying by this class.
                return baseInterestMasterQueryListManager.doAction(obj);
            }
        });
    }

    /**
     * 查询单个公共代码
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CommonCodeMaster> getCommonCodeMaster(final CommonCodeMaster obj) {
        // Same template pattern as the list queries, but the callback's type argument is a single
        // CommonCodeMaster, so the Result carries one object rather than a list.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CommonCodeMaster>() {
            @Override
            public void checkParams() {
                // The same generic validator used by the list queries also guards this single
                // lookup.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CommonCodeMaster process() throws Throwable {
                // The filter object goes to the manager as received. Any lookup key on it must
                // already be filled in by the caller.
                CommonCodeMaster commonCodeMaster = commonCodeMasterQueryManager.doAction(obj);

                // Nothing is transformed between the manager and the caller, so a null from the
                // manager is returned as the process value unchanged.
                return commonCodeMaster;
            }
        });
    }

    /**
     * 查询公共代码数据列表
     *
     * @param obj
     * @return
     */
    @Override
    public Result<List<CommonCodeMaster>> getListCommonCodeMaster(final CommonCodeMaster obj) {
        // List query over common code masters. The caller's CommonCodeMaster is reused as a filter
        // rather than wrapped in an Order type.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CommonCodeMaster>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<CommonCodeMaster> process() throws Throwable {
                // The local variable is final but the list itself is not copied, so the caller
                // sees the same list instance the manager produced.
                final List<CommonCodeMaster> objList = commonCodeMasterQueryListManager.doAction(obj);
                return objList;
            }
        });
    }

    /**
     * 查询根节点的所有公共代码数据列表
     *
     * @param obj
     * @return
     */
    @Override
    public Result<List<CommonCodeMaster>> getListHighCommonCodeMaster(final CommonCodeMaster obj) {
        // Same input type and validation as getListCommonCodeMaster; only the manager called in
        // process differs.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CommonCodeMaster>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<CommonCodeMaster> process() throws Throwable {
                // Delegates to the high-code manager. What makes a code belong to the returned set
                // is decided inside that manager, not here.
                final List<CommonCodeMaster> objList = commonCodeHighCodeQueryManager.doAction(obj);

                return objList;
            }
        });
    }

    /**
     * 查询所有的公共代码数据列表
     *
     * @param obj
     * @return
     */
    @Override
    public Result<List<CommonCodeMaster>> getAllCommonCodeListMaster(final CommonCodeMaster obj) {
        // Same validation as the other code queries, but the result comes from the all-code-list
        // manager.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CommonCodeMaster>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<CommonCodeMaster> process() throws Throwable {
                // The returned list is passed on exactly as the manager built it.
                final List<CommonCodeMaster> objList = commonCodeAllCodeListQueryManager.doAction(obj);

                return objList;
            }
        });
    }

    /**
     * 查询单个公共代码细节
     *
     * @param obj
     * @return
     */
    @Override
    public Result<CommonCodeDetail> getCommonCodeDetail(final CommonCodeDetail obj) {
        // Single detail lookup. It mirrors getCommonCodeMaster in shape but works on
        // CommonCodeDetail.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CommonCodeDetail>() {
            @Override
            public void checkParams() {
                // Generic validation on the detail filter; no extra rule is applied for details.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CommonCodeDetail process() throws Throwable {
                // The manager's single result is returned as the process value without change.
                final CommonCodeDetail commonCodeDetail = commonCodeDetailQueryManager.doAction(obj);

                return commonCodeDetail;
            }
        });
    }

    /**
     * 查询公共代码列表数据
     *
     * @param obj
     * @return
     */
    @Override
    public Result<List<CommonCodeDetail>> getListCommonCodeDetail(final CommonCodeDetail obj) {
        // List counterpart of getCommonCodeDetail, using the same input type and validator.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CommonCodeDetail>>() {
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<CommonCodeDetail> process() throws Throwable {
                // The detail list goes to the caller as the manager built it.
                final List<CommonCodeDetail> objList = commonCodeDetailQueryListManager.doAction(obj);

                return objList;
            }
        });
    }

    /**
     * 查询营销优先权列表
     *
     * @param obj
     * @return
     */
    @Override
    public Result<List<PdMarketingPriority>> getListPdMarketingPriority(final PdMarketingPriorityOrder obj) {
        // The second query that takes an Order type rather than the model as input; its result
        // type is PdMarketingPriority.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<PdMarketingPriority>>() {

            @Override
            public void checkParams() {
                // The order object is checked only by the generic validator.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<PdMarketingPriority> process() throws Throwable {
                // The list is not final here, unlike in most list queries, but it is still
                // returned without change.
                List<PdMarketingPriority> objList = pdMarketingPriorityQueryListManager.doAction(obj);

                return objList;
            }
        });
    }

    /**
     * 公共命名查询
     *
     * @param obj 输入参数
     * @return 查询返回信息
     */
    @Override
    public Result<NameUtilModel> getNameUtil(final NameUtilModel obj) {
        // Name lookup. Input and output share the NameUtilModel type, so one model carries both
        // the request and the answer.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<NameUtilModel>() {
            @Override
            public void checkParams() {
                // Generic validation runs on the NameUtilModel before the name manager is used.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public NameUtilModel process() throws Throwable {

                // Whether the manager fills in and returns the same object or builds a new one is
                // not visible here. This code only forwards its return value.
                final NameUtilModel result = getNameUtilManager.doAction(obj);

                return result;
            }
        });
    }

    /**
     * 公共附件查询
     *
     * @param obj 输入参数
     * @return
     */
    @Override
    public Result<CommonFileMaster> getCommonFileMaster(final CommonFileMaster obj) {
        // Single attached-file lookup; the filter and the result are both CommonFileMaster.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CommonFileMaster>() {

            @Override
            public void checkParams() {
                // The generic validator applies to the file filter as it does to the code queries.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public CommonFileMaster process() throws Throwable {
                // The manager's result is returned unchanged.
                final CommonFileMaster commonFileMaster = commonFileMasterQueryManager.doAction(obj);

                return commonFileMaster;
            }
        });
    }


    /**
     * 公共附件列表查询
     *
     * @param obj 输入参数
     * @return
     */
    @Override
    public Result<List<CommonFileMaster>> getListCommonFileMaster(final CommonFileMaster obj) {
        // List of attached files, driven by the same CommonFileMaster type used by the single
        // lookup.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CommonFileMaster>>() {

            @Override
            public void checkParams() {
                // Validation is identical to the single file lookup.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<CommonFileMaster> process() throws Throwable {

                // The list of file masters is forwarded unchanged.
                final List<CommonFileMaster> lstCommonFileMaster = commonFileMasterQueryListManager.doAction(obj);

                return lstCommonFileMaster;
            }
        });
    }

    /**
     * 多语言查询单个
     *
     * @param obj 输入参数
     * @return 查询返回信息
     */
    @Override
    public Result<MultiLanguageItemManagementMaster> getMultiLanguageItemManagementMaster(final MultiLanguageItemManagementMaster obj) {
        // Single multi-language item lookup, one of the queries that does no input checking in
        // this class.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<MultiLanguageItemManagementMaster>() {
            // Left empty, so the argument, even null, reaches the manager without any validation
            // here.
            @Override
            public void checkParams() {
            }

            @Override
            public MultiLanguageItemManagementMaster process() throws Throwable {
                // Returns whatever single item the manager finds for the filter.
                MultiLanguageItemManagementMaster one = multiLanguageItemManagementMasterQueryManager.doAction(obj);
                return one;
            }
        });
    }


    /**
     * 多语言查询列表
     *
     * @param multiLanguageItemManagementMaster  输入参数
     * @return 查询返回信息
     */
    @Override
    public Result<List<MultiLanguageItemManagementMaster>> getListMultiLanguageItemManagementMaster(final MultiLanguageItemManagementMaster multiLanguageItemManagementMaster) {
        // List of multi-language items. The parameter is named after its type but plays the same
        // filter role as obj elsewhere.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<MultiLanguageItemManagementMaster>>() {
            // No validation, so any filter, including null, is forwarded to the list manager.
            @Override
            public void checkParams() {
            }

            @Override
            public List<MultiLanguageItemManagementMaster> process() throws Throwable {
                // The manager's list is returned directly with no local variable.
                return multiLanguageItemManagementMasterQueryListManager.doAction(multiLanguageItemManagementMaster);
            }
        });
    }

    /**
     * Lists dynamic call class entries for the given filter, validated the same way as the code
     * queries.
     */
    @Override
    public Result<List<DynamicCallClassMaster>> getListDynamicCallClassMaster(final DynamicCallClassMaster obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<DynamicCallClassMaster>>() {
            @Override
            public void checkParams() {
                // Generic validation is applied before the manager is consulted.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<DynamicCallClassMaster> process() throws Throwable {
                // Returns the manager's list directly.
                return dynamicCallClassMasterQueryListManager.doAction(obj);
            }
        });
    }

    /**
     * 查询关联关系列表
     * @param obj
     * @return
     */
    @Override
    public Result<List<PdRelationConfigurationItem>> getListPdRelationConfiguration(final PdRelationConfigurationItem obj){
        // Lists product relation configuration items, with the same validation as most list
        // queries.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<PdRelationConfigurationItem>>() {
            @Override
            public void checkParams() {
                // The generic validator is the only guard on the relation filter.
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<PdRelationConfigurationItem> process() throws Throwable {
                // Returns the relation configuration items exactly as the manager yields them.
                return pdRelationConfigurationQueryListManager.doAction(obj);
            }
        });
    }


    /**
     * Single tenant institution lookup. Unlike the other single lookups, it checks one specific
     * field instead of calling the generic validator.
     */
    @Override
    public Result<TenantInstitutionManagementMaster> getTenantInstitutionManagementMaster(final TenantInstitutionManagementMaster obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<TenantInstitutionManagementMaster>() {
            // Only the tenant id is checked here; every other field of obj passes unchecked.
            @Override
            public void checkParams() {
                // 租户主键为空则报错误
                if (StringUtil.isBlank(obj.getTntInstId())) {
                    // A tenant id that StringUtil.isBlank treats as blank makes checkParams throw
                    // ProdcoreException with SOME_FIELD_ILLEGAL instead of returning normally.
                    throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
                }
            }

            // Reached with a tenant id that passed the blank check, if the template calls
            // checkParams first.
            @Override
            public TenantInstitutionManagementMaster process() throws Throwable {
                // The result is returned unchanged, including null if no institution matches.
                TenantInstitutionManagementMaster one = tenantInstitutionManagementMasterQueryManager.doAction(obj);
                return one;
            }
        });
    }

    /**
     * Lists tenant institutions for the filter, without the tenant id requirement of the single
     * lookup.
     */
    @Override
    public Result<List<TenantInstitutionManagementMaster>> getListTenantInstitutionManagementMaster(final TenantInstitutionManagementMaster masterObj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<TenantInstitutionManagementMaster>>() {
            // Empty, so a blank tenant id or a null filter is forwarded to the list manager as is.
            @Override
            public void checkParams() {
            }

            @Override
            public List<TenantInstitutionManagementMaster> process() throws Throwable {
                // The list is returned as built by the manager.
                List<TenantInstitutionManagementMaster> list = tenantInstitutionManagementMasterQueryListManager.doAction(masterObj);
                return list;
            }
        });
    }

    /**
     * Distinct variant of the tenant list. It takes the same input type but delegates to a
     * separate manager.
     */
    @Override
    public Result<List<TenantInstitutionManagementMaster>> getListDistinctTenantInstitution(final TenantInstitutionManagementMaster obj) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<TenantInstitutionManagementMaster>>() {
            // No validation, matching the plain tenant list query.
            @Override
            public void checkParams() {
            }

            @Override
            public List<TenantInstitutionManagementMaster> process() throws Throwable {
                // Which fields make entries distinct is decided inside the distinct manager.
                List<TenantInstitutionManagementMaster> list = tenantInstitutionDistinctQueryListManager.doAction(obj);
                return list;
            }
        });
    }

    /**
     * 查询用户信息。
     *
     * @param obj
     * @return
     */
    @Override
    public Result<UserInfo> getUserInformationManagementMaster(final UserInfo obj) {
        // User info lookup; the same UserInfo type serves as the query and the answer.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<UserInfo>() {
            // No checks are made, so the user object is forwarded even if it lacks identifying
            // fields.
            @Override
            public void checkParams() {
            }

            @Override
            public UserInfo process() throws Throwable {
                // Returns whatever UserInfo the manager produces for the given object.
                UserInfo user = userInfoManagementMasterQueryManager.doAction(obj);
                return user;
            }
        });
    }


    /**
     * 查询单个编号
     *
     * @param obj
     * @return
     */
    @Override
    public Result<NumberingManagementMaster> getNumberingManagementMaster(final NumberingManagementMaster obj) {
        // Single numbering rule lookup, without input validation in this class.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<NumberingManagementMaster>() {
            // Empty, so the filter reaches the manager unchanged, even when null.
            @Override
            public void checkParams() {
            }

            @Override
            public NumberingManagementMaster process() throws Throwable {
                // The manager's single result is forwarded as the process value.
                NumberingManagementMaster numberingManagementMaster = numberingManagementMasterQueryManager.doAction(obj);
                return numberingManagementMaster;
            }
        });
    }

    /**
     * 查询列表
     *
     * @param masterObj
     * @return
     */
    @Override
    public Result<List<NumberingManagementMaster>> getListNumberingManagementMaster(final NumberingManagementMaster masterObj) {
        // Lists numbering rules for the filter; input is not checked here.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<NumberingManagementMaster>>() {
            // No validation, matching the single numbering lookup.
            @Override
            public void checkParams() {
            }

            @Override
            public List<NumberingManagementMaster> process() throws Throwable {
                // The list is returned as the manager built it.
                List<NumberingManagementMaster> list = numberingManagementMasterQueryListManager.doAction(masterObj);
                return list;
            }
        });
    }

    /**
     * 根据租户代码查询数字规则
     *
     * @param masterObj
     * @return
     */
    @Override
    public Result<List<NumberingManagementMaster>> getListDistinctNumberingDigitByTntInstId(final NumberingManagementMaster masterObj) {
        // Numbering digit rules for a tenant. Despite the name, no tenant id check is made here,
        // so the filter is forwarded as received.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<NumberingManagementMaster>>() {
            // Empty, so a missing tenant id is not rejected in this class.
            @Override
            public void checkParams() {
            }

            @Override
            public List<NumberingManagementMaster> process() throws Throwable {
                // Delegates to the default-digit manager and returns its list unchanged.
                List<NumberingManagementMaster> list = numberingDefaultDigitQueryListManager.doAction(masterObj);
                return list;
            }
        });
    }

    /**
     * 根据租户代码查询字符规则
     *
     * @param masterObj
     * @return
     */
    @Override
    public Result<List<NumberingManagementMaster>> getListDistinctNumberingDscdByTntInstId(final NumberingManagementMaster masterObj) {
        // Numbering rule list per tenant. Like the other numbering queries, it has no input
        // validation in this class.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<NumberingManagementMaster>>() {
            // Empty, so the filter reaches the manager without checks.
            @Override
            public void checkParams() {
            }

            @Override
            public List<NumberingManagementMaster> process() throws Throwable {
                List<NumberingManagementMaster> list = numberingDefaultDigitQueryListManager.doAction(masterObj);
                return list;
            }
        });
    }

    /**
     * 获得默认系统的编号规则列表
     *
     * @param masterObj
     * @return
     */
    @Override
    public Result<List<NumberingManagementMaster>> getListNumberingDefaultRefKey(final NumberingManagementMaster masterObj) {
        // Default numbering rule list, served by the ref-key manager.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<NumberingManagementMaster>>() {
            // No validation; the filter is passed on as given.
            @Override
            public void checkParams() {
            }

            @Override
            public List<NumberingManagementMaster> process() throws Throwable {
                // Returns the ref-key manager's list unchanged.
                List<NumberingManagementMaster> list = numberingDefaultRefKeyQueryListManager.doAction(masterObj);
                return list;
            }
        });
    }

    // =========================== set =========================

    public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
        // Setter alternative to field injection; every field in this class has one. Calling it
        // after startup replaces the template for all later queries.
        this.prodcoreQueryTemplate = prodcoreQueryTemplate;
    }

    /**
     * Replaces the manager behind getListBaseInterestMaster.
     */
    public void setBaseInterestMasterQueryListManager(BaseInterestMasterQueryListManager baseInterestMasterQueryListManager) {
        this.baseInterestMasterQueryListManager = baseInterestMasterQueryListManager;
    }

    /**
     * Replaces the manager behind the single common code lookup.
     */
    public void setCommonCodeMasterQueryManager(CommonCodeMasterQueryManager commonCodeMasterQueryManager) {
        this.commonCodeMasterQueryManager = commonCodeMasterQueryManager;
    }

    public void setCommonCodeMasterQueryListManager(CommonCodeMasterQueryListManager commonCodeMasterQueryListManager) {
        this.commonCodeMasterQueryListManager = commonCodeMasterQueryListManager;
    }

    public void setCommonCodeDetailQueryManager(CommonCodeDetailQueryManager commonCodeDetailQueryManager) {
        this.commonCodeDetailQueryManager = commonCodeDetailQueryManager;
    }

    public void setCommonCodeDetailQueryListManager(CommonCodeDetailQueryListManager commonCodeDetailQueryListManager) {
        this.commonCodeDetailQueryListManager = commonCodeDetailQueryListManager;
    }

    public void setCommonCodeHighCodeQueryManager(CommonCodeHighCodeQueryManager commonCodeHighCodeQueryManager) {
        this.commonCodeHighCodeQueryManager = commonCodeHighCodeQueryManager;
    }

    /**
     * Replaces the manager behind getListPdMarketingPriority.
     */
    public void setPdMarketingPriorityQueryListManager(PdMarketingPriorityQueryListManager pdMarketingPriorityQueryListManager) {
        this.pdMarketingPriorityQueryListManager = pdMarketingPriorityQueryListManager;
    }

    public void setCommonCodeAllCodeListQueryManager(CommonCodeAllCodeListQueryManager commonCodeAllCodeListQueryManager) {
        this.commonCodeAllCodeListQueryManager = commonCodeAllCodeListQueryManager;
    }

    public void setGetNameUtilManager(GetNameUtilManager getNameUtilManager) {
        this.getNameUtilManager = getNameUtilManager;
    }

    public void setCommonFileMasterQueryManager(CommonFileMasterQueryManager commonFileMasterQueryManager) {
        this.commonFileMasterQueryManager = commonFileMasterQueryManager;
    }

    public void setCommonFileMasterQueryListManager(CommonFileMasterQueryListManager commonFileMasterQueryListManager) {
        this.commonFileMasterQueryListManager = commonFileMasterQueryListManager;
    }

    public void setMultiLanguageItemManagementMasterQueryManager(MultiLanguageItemManagementMasterQueryManager multiLanguageItemManagementMasterQueryManager) {
        this.multiLanguageItemManagementMasterQueryManager = multiLanguageItemManagementMasterQueryManager;
    }

    public void setMultiLanguageItemManagementMasterQueryListManager(MultiLanguageItemManagementMasterQueryListManager multiLanguageItemManagementMasterQueryListManager) {
        this.multiLanguageItemManagementMasterQueryListManager = multiLanguageItemManagementMasterQueryListManager;
    }

    /**
     * Replaces the manager behind the single tenant lookup; the blank tenant id check stays in
     * this class.
     */
    public void setTenantInstitutionManagementMasterQueryManager(TenantInstitutionManagementMasterQueryManager tenantInstitutionManagementMasterQueryManager) {
        this.tenantInstitutionManagementMasterQueryManager = tenantInstitutionManagementMasterQueryManager;
    }

    public void setTenantInstitutionManagementMasterQueryListManager(TenantInstitutionManagementMasterQueryListManager tenantInstitutionManagementMasterQueryListManager) {
        this.tenantInstitutionManagementMasterQueryListManager = tenantInstitutionManagementMasterQueryListManager;
    }

    public void setTenantInstitutionDistinctQueryListManager(TenantInstitutionDistinctQueryListManager tenantInstitutionDistinctQueryListManager) {
        this.tenantInstitutionDistinctQueryListManager = tenantInstitutionDistinctQueryListManager;
    }

    public void setUserInfoManagementMasterQueryManager(UserInfoManagementMasterQueryManager userInfoManagementMasterQueryManager) {
        this.userInfoManagementMasterQueryManager = userInfoManagementMasterQueryManager;
    }

    /**
     * Replaces the manager behind the numbering digit query.
     */
    public void setNumberingDefaultDigitQueryListManager(NumberingDefaultDigitQueryListManager numberingDefaultDigitQueryListManager) {
        this.numberingDefaultDigitQueryListManager = numberingDefaultDigitQueryListManager;
    }

    public void setNumberingManagementMasterQueryListManager(NumberingManagementMasterQueryListManager numberingManagementMasterQueryListManager) {
        this.numberingManagementMasterQueryListManager = numberingManagementMasterQueryListManager;
    }

    public void setNumberingManagementMasterQueryManager(NumberingManagementMasterQueryManager numberingManagementMasterQueryManager) {
        this.numberingManagementMasterQueryManager = numberingManagementMasterQueryManager;
    }

    /**
     * Replaces the manager behind getListNumberingDefaultRefKey.
     */
    public void setNumberingDefaultRefKeyQueryListManager(NumberingDefaultRefKeyQueryListManager numberingDefaultRefKeyQueryListManager) {
        this.numberingDefaultRefKeyQueryListManager = numberingDefaultRefKeyQueryListManager;
    }

    public void setDynamicCallClassMasterQueryListManager(DynamicCallClassMasterQueryListManager dynamicCallClassMasterQueryListManager) {
        this.dynamicCallClassMasterQueryListManager = dynamicCallClassMasterQueryListManager;
    }

    /**
     * Last setter. It replaces the manager used by getListPdRelationConfiguration for all later
     * calls.
     */
    public void setPdRelationConfigurationQueryListManager(PdRelationConfigurationQueryListManager pdRelationConfigurationQueryListManager) {
        this.pdRelationConfigurationQueryListManager = pdRelationConfigurationQueryListManager;
    }
}
