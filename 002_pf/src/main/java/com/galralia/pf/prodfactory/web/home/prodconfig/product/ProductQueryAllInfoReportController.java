/*
 * Serves GET requests that query one product's full configuration, return it as a view object and
 * also render it into a PDF report. The flow runs from service into the inherited execute method,
 * which is given an anonymous callback. In doOperation, the callback calls ProductQueryFacade,
 * checks and converts the result, and then calls _makePdfReportFile. That method joins three HTML
 * sections (base info, relation grids, condition details) and passes them to PdfManager.makePdf.
 * Every HTML builder reads the language type from the CommonHeader attached to the ProductAllInfo,
 * so that header must be set before any builder runs. Grids are described by GridConfig lists and
 * label/value blocks by TemplateConfig lists, and PdfManager turns both into HTML.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.product;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.common.lang.enums.ProductConditionTypeEnum;
import com.galralia.pf.common.lang.enums.ProductValueRangesEnum;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductCategoryLevelOneEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdBenefitProvideCndAdditionalInfoDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAllInfoQueryListOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.product.ProductConvertor;
import com.galralia.pf.prodfactory.core.model.enums.ReportPropertyEnum;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.GridConfig;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.TemplateConfig;
import com.galralia.pf.prodfactory.core.model.prodconfig.product.ProductAllInfoVO;
import com.galralia.pf.prodfactory.web.home.common.GridRenderCallback;
import com.galralia.pf.prodfactory.web.home.common.PdfManager;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * Spring MVC controller bound to /product/queryProductAllInfoReport; it relies on
 * HttpInteractController for execute and responseCommonProcess.
 */
@Controller
@RequestMapping("/product/queryProductAllInfoReport")
public class ProductQueryAllInfoReportController extends HttpInteractController {
    /**
     * Business-service logger, used for the info-level result log in doOperation and for the debug
     * lines in the condition builders.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Facade queried once per request for the complete ProductAllInfo model; it can also be set
     * through setProductQueryFacade.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;

    /**
     * Shared renderer for every HTML fragment (grids, templates, titles, table wrappers, complex
     * matrices) and producer of the final PDF; every builder in this class calls it.
     */
    @Autowired
    private PdfManager         pdfManager;

    /**
     * servcie method
     * */
    @RequestMapping(method = { RequestMethod.GET })
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final ProductAllInfoQueryListOrder order) {
        // Hands the bound order to execute together with the callback; the callback closes over
        // webRequest so doOperation can read a request header, and everything it produces is
        // written into modelMap.
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProductAllInfoQueryListOrder>() {
            // No validation step: the order goes to the facade exactly as Spring bound it from the
            // request parameters.
            @Override
            public void doCheck(ModelMap modelMap, ProductAllInfoQueryListOrder param, ProdFactoryOperationContext operationContext) {
            }

            @Override
            public void doOperation(ModelMap modelMap, ProductAllInfoQueryListOrder order, ProdFactoryOperationContext operationContext) {

                // Carries either the converted VO or an error context; it starts as success and
                // only the catch blocks below set it to false.
                Result<ProductAllInfoVO> result = new Result<ProductAllInfoVO>();

                result.setSuccess(true);

                /*** Call prodcore query facade ***/
                Result<ProductAllInfo> coreResult = null;
                // Query phase: any failure here leaves coreResult as it was when the exception was
                // thrown, and the result flag records the failure.
                try {
                    //*** set header info  ***/
                    CommonHeader commonHeader = new CommonHeader();
                    // Language for the whole report comes from the Accept-Language request header;
                    // WebRequest.getHeader gives null when the header is missing, and that null is
                    // passed on unchanged.
                    commonHeader.setLanguageType(webRequest.getHeader("Accept-Language"));

                    // The header is put on the order before the facade call so the core service
                    // sees the requested language.
                    order.setCommonHeader(commonHeader);

                    coreResult = productQueryFacade.getListProductQueryAllInfoReport(order);
                    // coreResult is replaced by whatever the check utility returns; a
                    // ProdFactoryException raised by it or by the facade goes to the first catch,
                    // which takes its message from the operation context.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, coreResult);
                    // The same header object is placed on the returned model, so the PDF builders
                    // use the request's language whatever header the facade put on its result.
                    coreResult.getResultObj().setCommonHeader(commonHeader);
                    // The VO built here is what responseCommonProcess sends back; the PDF below is
                    // rendered from the core model, not from this VO.
                    result.setResultObj(ProductConvertor.convertProductAllInfoModelToVO(coreResult.getResultObj()));
                    
                } catch (ProdFactoryException pfe) {
                    // Known prodcore failures: the code comes from the exception's enum and the
                    // text from operationContext.getProdcoreMsg(), not from the exception itself.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other throwable, including runtime errors from conversion, is printed
                    // and reported as SYSTEM_ERROR with a description in the operation context's
                    // language.
                    e.printStackTrace();
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext
                                    .getLanguageType())));
                } finally {
                    // Placed in finally so the result is logged at info level on success and on
                    // failure alike.
                    if (logger.isInfoEnabled())
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                }

                // Gets the success flag, VO and error context; when it returns false doOperation
                // ends here, and neither the PDF nor the two model keys below are written.
                if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()))
                    return;
                
                //make pdf
                Boolean returnResult = false;
                String pdfFileName = "";
                try {
                    // The PDF is built from the core model, not from the VO in result. It depends
                    // on the header set above, because every HTML builder reads the language type
                    // from product.getCommonHeader(). This line runs only when
                    // responseCommonProcess returned true. coreResult is non-null only if the try
                    // block above got past the facade call.
                    pdfFileName = _makePdfReportFile(coreResult.getResultObj(), order.getBaseDate());
                    // Reached only after makePdf has returned a file name.
                    returnResult = true;
                }catch (Exception e) {
                    // A rendering or PDF error is printed and recorded on result as SYSTEM_ERROR;
                    // the model still gets responseMessage false and an empty pdfFileName.
                    e.printStackTrace();
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext
                                    .getLanguageType())));
                }

                // Model keys read by the client: responseMessage is the PDF success flag, and
                // pdfFileName is the string makePdf returned, or "" on failure.
                modelMap.put("responseMessage", returnResult);
                modelMap.put("pdfFileName", pdfFileName);
            }
        });
    }
    
    /**
     * The order of the three calls fixes the PDF layout: title and basic info, then relation
     * grids, then conditions. baseDate only changes the header line. Exceptions from any builder
     * or from makePdf are not caught here and reach the catch in doOperation.
     */
    private String _makePdfReportFile(ProductAllInfo pdAllInfo, String baseDate) throws Exception {
        String baseHTML         = this._getHtmlForBaseInfo(pdAllInfo, baseDate);
        String relInfo         = this._relInfo(pdAllInfo);
        String cnd              = this._getHtmlForCondition(pdAllInfo);
        
        // Plain concatenation: the relation section adds "" when the product has no relations,
        // while the condition section always adds at least its heading.
        String htmlStr          = baseHTML + relInfo + cnd;
        
        // The product code is given to makePdf along with the HTML, and its returned string
        // becomes the file name put in the model.
        return pdfManager.makePdf(pdAllInfo.getProductBase().getCode(), htmlStr);
    }
    
    private String _getHtmlForCommonTitle(String title) {
        StringBuffer rsHtml = new StringBuffer();
        rsHtml.append("<br/><table width='750' border='0'>");
        rsHtml.append(" <tr><td><b>"+ title+"</b></td></tr>");
        rsHtml.append("</table>");
        
        return rsHtml.toString();
    }
    
    /**
     * build html
     * */
    private String _relInfo(ProductAllInfo product) {
        // Collects nine relation sub-sections. Each returns "" when its source list is null or
        // empty, so the joined text is empty only when the product has no relations of any kind.
        String languageType = product.getCommonHeader().getLanguageType();
        StringBuffer rsHtml = new StringBuffer();
        StringBuffer relContents = new StringBuffer();
        StringBuffer rel = new StringBuffer();
        
        String relDoc = this._getHtmlForRelationDocument(product);
        String relPd = this._getHtmlForRelationProduct(product);
        String relDept = this._getHtmlForRelationDepartment(product);
        String relName = this._getHtmlForRelationName(product);
        String relAddedInfo = this._getHtmlForRelationAddedInfo(product);
        String relClassificationInfo = this._getHtmlForRelationClassificationInfo(product);
        String relEmployee = this._getHtmlForRelationEmployee(product);
        String relService = this._getHtmlForRelationService(product);
        String relInfo = "";
        String relIntRtStrctrInfo = this._getHtmlForRelationInterestRateStructureInfo(product);
        // The concatenation order is the order in the PDF: documents, related products,
        // departments, alias names, additional info, classification, staff, services, interest
        // rate structures.
        relContents.append(relDoc+relPd+relDept+relName+relAddedInfo+relClassificationInfo+relEmployee+relService+relIntRtStrctrInfo);
        // The RELATION_INFORMATION heading is written only when at least one sub-section produced
        // output; with no relations the method returns "" and the PDF has no relation heading.
        if (relContents.toString() != null && StringUtil.isNotEmpty(relContents.toString())) {
            rsHtml.append("<div>");
            rsHtml.append("<p><font size='4'>[");
            rsHtml.append(ReportPropertyEnum.RELATION_INFORMATION.getName(languageType));
            rsHtml.append("]</font></p>");
            rsHtml.append("</div><div height='10'></div>");
            rsHtml.append(relContents.toString());
        }
              
        return rsHtml.toString();
    }
    
    private String _getHtmlForBaseInfo(ProductAllInfo product, String baseDate) {
        // Reading the language throws NullPointerException if getCommonHeader() returns null,
        // which is why doOperation attaches the header before the PDF is built.
        String languageType = product.getCommonHeader().getLanguageType();
        StringBuffer rsHtml = new StringBuffer();
        ProductBase productBase = product.getProductBase();

        rsHtml.append("<div>");
        rsHtml.append("<p><font size='6'>");
        // The product name becomes the large title; escapeHtml turns characters such as < and &
        // into entities so a name cannot break the HTML handed to the PDF renderer.
        rsHtml.append(StringEscapeUtils.escapeHtml(productBase.getName()));
        rsHtml.append("</font></p>");
        rsHtml.append("</div>");
              
        // With no base date only a line break is written; otherwise the localized
        // inquiry-base-date label and the escaped date go in a div with class 'fr'.
        if(StringUtil.isEmpty(baseDate)) {
            rsHtml.append("<br/>");
        }
        else {
            rsHtml.append("<div class='fr'>");
            rsHtml.append("<p><font size='3'>");
            rsHtml.append(ReportPropertyEnum.INQUIRY_BASE_DATE.getName(languageType));
            rsHtml.append(" : ");
            rsHtml.append(StringEscapeUtils.escapeHtml(baseDate));
            rsHtml.append("</font></p>");
            rsHtml.append("</div>");
        }

       rsHtml.append("<table width='100%'>");

       // A four-column basic-info table: a title row spanning all columns, then rows for the
       // classification path, code and name, and sale period and package flag.
       rsHtml.append("<tr><th colspan='4' class='title'>" +ReportPropertyEnum.BASIC_INFORMATION.getName(languageType)+"</th></tr>");
       // The classification path is the level-one name looked up through
       // ProductCategoryLevelOneEnum by first catalog id, then the second catalog name and
       // template name, joined by " > ". For example, L1, S2 and T3 give "L1 > S2 > T3". Only the
       // two free-text parts are escaped.
       rsHtml.append("<tr><th>" +ReportPropertyEnum.PRODUCT_CLASSIFICATION.getName(languageType)+"</th><td colspan='3'>"+ProductCategoryLevelOneEnum.getByCode(productBase.getFirstCatalogId()).getName(languageType)+" > "+StringEscapeUtils.escapeHtml(productBase.getSecondCatalogName())+ " > "+StringEscapeUtils.escapeHtml(productBase.getProductTemplateName())+"</td></tr>");
       rsHtml.append("<tr><th>" +ReportPropertyEnum.PRODUCT_CODE.getName(languageType)+"</th><td>"+StringEscapeUtils.escapeHtml(productBase.getCode())+"</td><th>"+ReportPropertyEnum.PRODUCT_NAME.getName(languageType)+"</th><td>"+StringEscapeUtils.escapeHtml(productBase.getName())+"</td></tr>");
       // Sale start and end are each formatted by DateUtil.formatDate and joined with " ~ "; the
       // package flag is escaped and shown raw.
       rsHtml.append("<tr><th>" +ReportPropertyEnum.SALE_STARTEND_DATE.getName(languageType)+"</th><td>"+DateUtil.formatDate(productBase.getSaleStart())+ " ~ "+DateUtil.formatDate(productBase.getSaleEnd())+"</td><th>"+ ReportPropertyEnum.PACKAGE_PRODUCT_YN.getName(languageType)+"</th><td>"+StringEscapeUtils.escapeHtml(productBase.getCompositeProductYn())+"</td></tr>");
              
       rsHtml.append("</table><br/>");
              
       return rsHtml.toString();
    }
    
    
    /**
     * add product doc rel info
     * */
    private String _getHtmlForRelationDocument(ProductAllInfo product){
        // Returns "" for a null or empty list, which keeps this section out of the emptiness check
        // in _relInfo.
        List<ProductDocumentRelation> docList = product.getProductDocumentRelationList();
        StringBuffer rsHtml = new StringBuffer();
        if (docList == null || docList.isEmpty())
            return rsHtml.toString();
        
        String languageType = product.getCommonHeader().getLanguageType();
       
        // Each GridConfig pairs a localized column label with a plain string key; because the keys
        // are strings, renaming a field on the row class is not caught by the compiler here.
        List<GridConfig> header = new ArrayList<GridConfig>();
        
        header.add(new GridConfig(ReportPropertyEnum.DOCUMENT_TYPE, "pdDocumentDscdName"));
        header.add(new GridConfig(ReportPropertyEnum.DOCUMENT_ID, "documentId"));
        header.add(new GridConfig(ReportPropertyEnum.DOCUMENT_CONTENTS, "documentContent"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStart"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEnd"));
       
        // renderCommonGrid builds the table from the column list and the rows, and renderTitle
        // places the localized RELATING_DOCUMENTS title over it.
        rsHtml.append(pdfManager.renderTitle(ReportPropertyEnum.RELATING_DOCUMENTS.getName(languageType), 
                pdfManager.renderCommonGrid(header, docList, languageType)));
                
       return rsHtml.toString();
    }
    
    
    private String _getHtmlForRelationProduct(ProductAllInfo product){
        // Related products use the same pattern as documents: relation type, related product code
        // and name, and the apply period.
        List<ProductRelation> rel = product.getProductRelationList();
        StringBuffer rsHtml = new StringBuffer();
        if (rel == null || rel.isEmpty())
            return rsHtml.toString();
        
        String languageType = product.getCommonHeader().getLanguageType();
        
        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.RELATION_TYPE, "betweenProductRelationName"));
        header.add(new GridConfig(ReportPropertyEnum.PRODUCT_CODE, "relatedProductCode"));
        header.add(new GridConfig(ReportPropertyEnum.PRODUCT_NAME, "relatedProductName"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStart"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEnd"));

        rsHtml.append(pdfManager.renderTitle(ReportPropertyEnum.RELATING_PRODUCT.getName(languageType), 
                pdfManager.renderCommonGrid(header, rel, languageType)));
        
        return rsHtml.toString();
     }
      
    private String _getHtmlForRelationDepartment(ProductAllInfo product){
        StringBuffer rsHtml = new StringBuffer();
        // Branch relations appear under the RELATING_DEPARTMENT title, with only the branch code
        // and no name column.
        List<ProductBranchRelation> rel = product.getProductBranchRelationList();
        if (rel == null || rel.isEmpty())
            return rsHtml.toString();
        
        String languageType = product.getCommonHeader().getLanguageType();
        
        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.RELATION_TYPE, "branchRelationName"));
        header.add(new GridConfig(ReportPropertyEnum.DEPARTMENT_CODE, "branchCode"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStart"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEnd"));

        rsHtml.append(pdfManager.renderTitle(ReportPropertyEnum.RELATING_DEPARTMENT.getName(languageType), 
                pdfManager.renderCommonGrid(header, rel, languageType)));
        
        return rsHtml.toString();
    }

    private String _getHtmlForRelationName(ProductAllInfo product){
        // Alias names per language; the section title uses the PRODUCT_NAME label, which is also
        // the label of the third column.
        List<ProductAliasName> rel = product.getProductAliasNameList();
        StringBuffer rsHtml = new StringBuffer();
        if (rel == null || rel.isEmpty())
            return rsHtml.toString();
        
        String languageType = product.getCommonHeader().getLanguageType();
        
        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.PRODUCT_NAME_TYPE, "productAliasNameTypeName"));
        header.add(new GridConfig(ReportPropertyEnum.LANGUAGE_DSCD, "languageCodeName"));
        header.add(new GridConfig(ReportPropertyEnum.PRODUCT_NAME, "productAliasName"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStart"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEnd"));

        rsHtml.append(pdfManager.renderTitle(ReportPropertyEnum.PRODUCT_NAME.getName(languageType), 
                pdfManager.renderCommonGrid(header, rel, languageType)));
        
        return rsHtml.toString();
    }
    
    private String _getHtmlForRelationAddedInfo(ProductAllInfo product){
        StringBuffer rsHtml = new StringBuffer();
        // Additional information rows show the type code and the type name; ADDITIONAL_INFORMATION
        // is both the section title and the second column label.
        List<ProductAdditionInfo> rel = product.getProductAdditionInfoList();
        if (rel == null || rel.isEmpty())
            return rsHtml.toString();
        
        String languageType = product.getCommonHeader().getLanguageType();
        
        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.ADDITIONAL_INFORMATION_TYPE, "additionalInformationType"));
        header.add(new GridConfig(ReportPropertyEnum.ADDITIONAL_INFORMATION, "additionalInformationTypeName"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStart"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEnd"));

        rsHtml.append(pdfManager.renderTitle(ReportPropertyEnum.ADDITIONAL_INFORMATION.getName(languageType), 
                pdfManager.renderCommonGrid(header, rel, languageType)));
        
        return rsHtml.toString();
    }
    
    private String _getHtmlForRelationClassificationInfo(ProductAllInfo product){
        StringBuffer rsHtml = new StringBuffer();
        // Rows come from the order list held by the classification wrapper object; the null and
        // empty check applies to that list.
        List<ClassificationInformationRelationOrder> rel = product.getClassificationInformationRelationWrapOrder().getOrderList();
        if (rel == null || rel.isEmpty())
            return rsHtml.toString();
        
        String languageType = product.getCommonHeader().getLanguageType();
        
        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.CLASSIFICATION_HIERARCHY, "classificationStructureName"));
        header.add(new GridConfig(ReportPropertyEnum.PRODUCT_CLASSIFICATION, "navigation"));
        // These rows use the keys applyStartDate and applyEndDate, while the document, product,
        // department, name, additional-info, staff and service grids use applyStart and applyEnd.
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStartDate"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEndDate"));

        rsHtml.append(pdfManager.renderTitle(ReportPropertyEnum.PRODUCT_CLASSIFICATION.getName(languageType), 
                pdfManager.renderCommonGrid(header, rel, languageType)));
        
        return rsHtml.toString();
    }
    
    private String _getHtmlForRelationEmployee(ProductAllInfo product){
        StringBuffer rsHtml = new StringBuffer();
        // Staff relations: relation type name, employee id, employee name and the apply period,
        // under RELATING_STAFF.
        List<ProductEmployeeRelation> rel = product.getProductEmployeeReltaionList();
        if (rel == null || rel.isEmpty())
            return rsHtml.toString();
        
        String languageType = product.getCommonHeader().getLanguageType();
        
        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.RELATING_TYPE, "employeeRelationTypeName"));
        header.add(new GridConfig(ReportPropertyEnum.STAFF_NUMBER, "employeeId"));
        header.add(new GridConfig(ReportPropertyEnum.STAFF_NAME, "employeeName"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStart"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEnd"));

        rsHtml.append(pdfManager.renderTitle(ReportPropertyEnum.RELATING_STAFF.getName(languageType), 
                pdfManager.renderCommonGrid(header, rel, languageType)));
        
        return rsHtml.toString();
    }
    
    private String _getHtmlForRelationService(ProductAllInfo product){
        StringBuffer rsHtml = new StringBuffer();
        // Service relations share the ProductRelation row type and keys with related products, but
        // come from getServiceRelationList and use the service code and name labels.
        List<ProductRelation> rel = product.getServiceRelationList();
        if (rel == null || rel.isEmpty())
            return rsHtml.toString();
        
        String languageType = product.getCommonHeader().getLanguageType();
        
        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.RELATION_TYPE, "betweenProductRelationName"));
        header.add(new GridConfig(ReportPropertyEnum.SERVICE_CODE, "relatedProductCode"));
        header.add(new GridConfig(ReportPropertyEnum.SERVICE_NAME, "relatedProductName"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStart"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEnd"));

        rsHtml.append(pdfManager.renderTitle(ReportPropertyEnum.RELATING_SERVICE.getName(languageType), 
                pdfManager.renderCommonGrid(header, rel, languageType)));
        
        return rsHtml.toString();
    }
    
    private String _getHtmlForRelationInterestRateStructureInfo(ProductAllInfo product) {
        StringBuffer rsHtml = new StringBuffer();
        PdInterestRateStructureRelationWrap rel = product.getProductIntRtStrctrRelation();
        // CollectionUtils.isEmpty treats a null list as empty, so a null wrapper or a null or
        // empty relation list gives "".
        if (rel == null || CollectionUtils.isEmpty(rel.getRelList())) {
            return rsHtml.toString();
        }
        
        String languageType = product.getCommonHeader().getLanguageType();
        
        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.BIZ_DSCD, "bizDscdName"));
        header.add(new GridConfig(ReportPropertyEnum.INTEREST_RATE_STRUCTURE_NAME, "intRtStructureName"));
        header.add(new GridConfig(ReportPropertyEnum.FORMULA_CONTENTS, "intRtStructureContent"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStartDate"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEndDate"));

        // The grid gets the wrapper's inner list, not the wrapper itself.
        rsHtml.append(pdfManager.renderTitle(ReportPropertyEnum.INTEREST_RATE_STRUCTURE.getName(languageType), 
                pdfManager.renderCommonGrid(header, rel.getRelList(), languageType)));
        
        return rsHtml.toString();
    }

    // conditionList
    private String _getHtmlForCondition(final ProductAllInfo product){
        // Renders every condition in list order, each in its own outer table. The
        // CONDITION_INFORMATION heading in the return statement is written even when the list is
        // null or empty.
        String languageType = product.getCommonHeader().getLanguageType();
        StringBuffer rsHtml = new StringBuffer();

        List<Condition> conditionList = product.getConditionList();
        // Ensures the preferential-interest block is emitted at most once per product, just before
        // the first condition whose detail type code equals
        // ProductConditionInterestDetailTypeEnum.P.
        boolean renderBenefit = false;
           
        if (conditionList != null && !conditionList.isEmpty()) {
            for (int i = 0; i < conditionList.size(); i++) {
                // Per-condition buffers: rsHtmlContent ends up inside renderTableWrap, and
                // discountContent is appended after that wrapped part in the same outer cell.
                StringBuffer rsHtmlContent = new StringBuffer();
                StringBuffer discountContent = new StringBuffer();
                
                
                // This branch renders product-level data rather than the current condition: the
                // product's service provided conditions, then its pirt benefit rule master.
                if(!renderBenefit && ProductConditionInterestDetailTypeEnum.P.getCode().equals(conditionList.get(i).getConditionDetailTypeCode())) {
                    logger.debug("우대금리");
                    rsHtmlContent.append("<table width='100%'><tr><th colspan='4' class='title'>");
                    rsHtmlContent.append(ReportPropertyEnum.PREFERENTIAL_INTEREST_RATE_APPLY_RULE.getName(languageType));
                    rsHtmlContent.append("</th></tr>");
                    rsHtmlContent.append("<tr><td colspan='4'>");
                    rsHtmlContent.append(_primeIntCnd(product.getServiceProvidedCndList(),languageType));
                    rsHtmlContent.append("</td></tr>");
                    rsHtmlContent.append(_benefitRule(product.getPirtBenefitRuleMaster(), languageType));
                    rsHtmlContent.append("</table><br/>");
                    
                    // render the same condition again in the normal branch
                    i--;
                    // Setting the flag is what lets the loop advance. Example: a P condition at
                    // index 2 runs this branch with i at 2, the decrement makes it 1, and the loop
                    // step returns it to 2. Because the flag is now true, the else branch renders
                    // that same condition normally.
                    renderBenefit = true;
                    rsHtml.append(rsHtmlContent.toString());
                }
                else {
                    // The common header rows from _conditionBase come first, for complex and
                    // simple conditions alike.
                    rsHtmlContent.append(_conditionBase(conditionList.get(i), languageType));
                    
                    // The flag decides the cast: true treats the object as a ComplexCondition
                    // whose title list and matrix go to renderComplexGrid, and false casts it to
                    // SimpleCondition below. If the flag and the runtime type disagree, a
                    // ClassCastException ends the whole report.
                    if(conditionList.get(i).getIsComplexCondition()) { // render complex structure
                        ComplexCondition cmplxCnd = (ComplexCondition) conditionList.get(i);
                        rsHtmlContent.append("<tr><td colspan='4'>");
                        rsHtmlContent.append(pdfManager.renderComplexGrid(cmplxCnd.getComplexConditionTitleInfoList(), cmplxCnd.getComplexConditionMatrix(), languageType));
                        rsHtmlContent.append("</td></tr>");
                    }else { // simpleCondition
                        //              conditionValue DISCRETE
                        if(ProductConditionTypeEnum.DISCRETE.getCode().equals(conditionList.get(i).getConditionTypeCode())) {
                            // DISCRETE values are wrapped in a row spanning four columns; the FEE,
                            // INTEREST and other branches append the _conditionValue output
                            // directly.
                            rsHtmlContent.append("<tr><td colspan='4'>");
                            rsHtmlContent.append(_conditionValue(conditionList.get(i).getConditionTypeCode(), ((SimpleCondition)conditionList.get(i)).getConditionValue(), languageType, conditionList.get(i)));
                            rsHtmlContent.append("</td></tr>");
                        }else if(ProductConditionTypeEnum.FEE.getCode().equals(conditionList.get(i).getConditionTypeCode())){
                            // FEE conditions show their fee value first; any discounts go into
                            // discountContent, outside the wrapped condition table.
                            rsHtmlContent.append(_conditionValue(conditionList.get(i).getConditionTypeCode(), ((SimpleCondition)conditionList.get(i)).getConditionValue(), languageType, conditionList.get(i)));
                            
                            // Discount section only when the fee condition has at least one fee
                            // discount: a summary grid of all discounts plus the condition's
                            // benefit rule under DISCOUNT_CONDITION, then one FEE_DISCOUNT block
                            // per discount.
                            if(null != conditionList.get(i).getFeeDiscountList() && conditionList.get(i).getFeeDiscountList().size() > 0 ) {
                                discountContent.append("<br/>");
                                discountContent.append("<table width='100%'>");
                                discountContent.append("<tr><th colspan='4' class='title'>");
                                discountContent.append(ReportPropertyEnum.DISCOUNT_CONDITION.getName(languageType));
                                discountContent.append("</th></tr>");
                                discountContent.append("<tr><td colspan='4'>");
                                discountContent.append(_feeDiscountCondition(conditionList.get(i).getFeeDiscountList() ,languageType));
                                discountContent.append("</td></tr>");
                                discountContent.append(_benefitRule(conditionList.get(i).getProvidedCndBenefitRuleMaster(), languageType));
                                discountContent.append("</table>");
                                discountContent.append("<br/>");
                                                                
                                // Each block holds the discount's detail template, then its
                                // provided conditions with its own benefit rule, then its limit
                                // conditions. Example: two discounts, where only the first has
                                // provided conditions, give two FEE_DISCOUNT blocks, and only the
                                // first has the PROVIDE_CONDITION table.
                                for (ProductFeeDiscount productFeeDiscount : conditionList.get(i).getFeeDiscountList()) {
                                    StringBuffer feeDiscountHtml = new StringBuffer();
                                    feeDiscountHtml.append(pdfManager.renderTableWrap(_feeDiscountConditionDetail(productFeeDiscount,languageType)));
                                    
                                    // The provided-condition table appears only when this
                                    // discount's list is non-null and non-empty.
                                    if(productFeeDiscount.getProductProvidedConditionList()!=null && 0 < productFeeDiscount.getProductProvidedConditionList().size()) {
                                        feeDiscountHtml.append("<br/>");
                                        feeDiscountHtml.append("<table width='100%'>");
                                        feeDiscountHtml.append("<tr><th colspan='4' class='title'>");
                                        feeDiscountHtml.append(ReportPropertyEnum.PROVIDE_CONDITION.getName(languageType));
                                        feeDiscountHtml.append("</th></tr>");
                                        feeDiscountHtml.append("<tr><td colspan='4'>");
                                        feeDiscountHtml.append(_providedCondition(productFeeDiscount.getProductProvidedConditionList(), languageType));
                                        feeDiscountHtml.append("</td></tr>");
                                        feeDiscountHtml.append(_benefitRule(productFeeDiscount.getProvidedConditionBenefitRule(),languageType));
                                        feeDiscountHtml.append("</table>");
                                        feeDiscountHtml.append("<br/>");
                                    }
                                    // The limit conditions are titled with LIMIT_CONDITION and
                                    // appear only when this discount's limited list is non-null
                                    // and non-empty.
                                    if(productFeeDiscount.getProductlimitedConditionList()!=null && 0 < productFeeDiscount.getProductlimitedConditionList().size()) {
                                        feeDiscountHtml.append(pdfManager.renderTitle(ReportPropertyEnum.LIMIT_CONDITION.getName(languageType), _limitCondition(productFeeDiscount.getProductlimitedConditionList(), languageType)));
                                    }
                                    discountContent.append(pdfManager.renderTitle(ReportPropertyEnum.FEE_DISCOUNT.getName(languageType), feeDiscountHtml.toString()));
                                }
                            }
                        }else if(ProductConditionTypeEnum.INTEREST.getCode().equals(conditionList.get(i).getConditionTypeCode())) {
                            // INTEREST conditions get a single discount table built from the
                            // condition's provided condition list and benefit rule, with no
                            // per-item blocks.
                            rsHtmlContent.append(_conditionValue(conditionList.get(i).getConditionTypeCode(), ((SimpleCondition)conditionList.get(i)).getConditionValue(), languageType, conditionList.get(i)));
                            if (null != conditionList.get(i).getProvidedCndList() && conditionList.get(i).getProvidedCndList().size() > 0) {
                                discountContent.append("<br/>");
                                discountContent.append("<table width='100%'>");
                                discountContent.append("<tr><th colspan='4' class='title'>");
                                discountContent.append(ReportPropertyEnum.DISCOUNT_CONDITION.getName(languageType));
                                discountContent.append("</th></tr>");
                                discountContent.append("<tr><td colspan='4'>");
                                discountContent.append(_providedCondition(conditionList.get(i).getProvidedCndList(),languageType));
                                discountContent.append("</td></tr>");
                                discountContent.append(_benefitRule(conditionList.get(i).getProvidedCndBenefitRuleMaster(), languageType));
                                discountContent.append("</table>");
                                discountContent.append("<br/>");
                            }

                        }else {
                            // Other simple types, such as RANGE, get only their value rows.
                            rsHtmlContent.append(_conditionValue(conditionList.get(i).getConditionTypeCode(), ((SimpleCondition)conditionList.get(i)).getConditionValue(),languageType, conditionList.get(i)));
                        }
                        
                    }

                    // Final layout of one condition: a one-cell outer table holding the wrapped
                    // header and value rows, followed by any discount content, then a line break.
                    rsHtml.append("<table width='100%'><tr><td>"+pdfManager.renderTableWrap(rsHtmlContent.toString())+discountContent.toString()+"</td></tr></table><br/>");
                }
            }
        }

        // The heading goes in front of all condition tables; with no conditions this heading is
        // the whole section.
        return "<div><p><font size='4'>["+ ReportPropertyEnum.CONDITION_INFORMATION.getName(languageType)+"]</font></p></div><div height='10'></div>"+rsHtml.toString();
    }

    /**
     * Builds the header rows every condition shares as TemplateConfig lists, each given a pattern
     * with label enums and a pattern with value strings. The first group holds code/name and apply
     * term; the second holds type, complex flag, agree level and mandatory flag.
     */
    private String _conditionBase(final Condition con, String languageType){
        List<TemplateConfig> header1 = new ArrayList<TemplateConfig>();
        header1.add(new TemplateConfig("{0}/{1}",new ReportPropertyEnum[]{ReportPropertyEnum.CONDITION_CODE, ReportPropertyEnum.CONDITION_NAME},"[{0}]{1}",new String[]{con.getConditionCode(),con.getConditionName()}));
        header1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.APPLY_TERM},"{0} ~ {1}",new String[]{DateUtil.formatDate(con.getApplyStart()),DateUtil.formatDate(con.getApplyEnd())}));

        List<TemplateConfig> header2 = new ArrayList<TemplateConfig>();

        header2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.CONDITION_TYPE},"[{0}]{1}",new String[]{con.getConditionTypeCode(),con.getConditionTypeCodeName()}));
        header2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.COMPLEX_CONDITION_YN},"{0}",new String[]{con.getConditionClassifyCodeName()}));

        header2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.CONDITION_VALUE_DECISION_LEVEL},"[{0}]{1}",new String[]{con.getConditionAgreeLevel(), con.getConditionAgreeLevelName()}));
        
        String mandatory = null;
        // The mandatory flag is shown as the localized yes or no name from ProductBooleanEnum
        // rather than a raw value.
        if (con.getIsMandatory()) mandatory = ProductBooleanEnum.YES.getName(languageType);
        else mandatory = ProductBooleanEnum.NO.getName(languageType);
        header2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.MANDATORY_NEGOTIATION_CONDITION_YN},"{0}",new String[]{mandatory}));

        String temp3 = null;
        if(con.getIsComplexCondition()) {
            List<TemplateConfig> header3 = new ArrayList<TemplateConfig>();
            // Complex conditions get one extra row for the layer calculation type name, with null
            // shown as "".
            header3.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.COMPLEX_APPLY_WAY},"{0}",new String[]{con.getLayerCalcTypeName()==null?"":con.getLayerCalcTypeName()}));
            temp3 = pdfManager.renderCommonTemplate(header3, languageType, 1);
        }

        // The groups are rendered separately and joined in order 1, 2, 3; temp3 stays null for
        // simple conditions, which the return below checks.
        String temp1 = pdfManager.renderCommonTemplate(header1, languageType, 1);
        String temp2 = pdfManager.renderCommonTemplate(header2, languageType, 2);

        if(temp3 == null)
            return temp1 + temp2;
        else
            return temp1 + temp2 + temp3;
    }
    
    /**
     * Chooses the rendering by type code and casts in to the matching class: ListConditionValue
     * for DISCRETE, RangeConditionValue for RANGE, InterestConditionValue for INTEREST and
     * FeeConditionValue for FEE. A mismatched cast throws ClassCastException, and only the
     * DISCRETE case catches it.
     */
    private String _conditionValue(String conditionTypeCode, ConditionValue in, String languageType, Condition con){
        
        StringBuffer result = new StringBuffer();
        // If getByCode returns null, the switch throws NullPointerException, as every Java switch
        // on a null enum reference does.
        ProductConditionTypeEnum productConditionTypeEnum = ProductConditionTypeEnum.getByCode(conditionTypeCode);
        switch (productConditionTypeEnum) {
            case DISCRETE:
                // A failure while building the DISCRETE grid is printed and swallowed; because the
                // append is the last step, the section is then empty and the report continues.
                try{
                    List<GridConfig> listHeader = new ArrayList<GridConfig>();        

                    listHeader.add(new GridConfig(ReportPropertyEnum.CODE,"code"));
                    listHeader.add(new GridConfig(ReportPropertyEnum.CODE_NAME,"name"));
                    
                    // The BASIC_VALUE column shows each defined value's isSelectedName, marking
                    // which list entry is the default.
                    listHeader.add(new GridConfig(ReportPropertyEnum.BASIC_VALUE,"isSelectedName"));

                    result.append(pdfManager.renderCommonGrid(listHeader, ((ListConditionValue)in).getDefineValues(), languageType));
                }catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            case RANGE:
                List<TemplateConfig> RangeHeader1 = new ArrayList<TemplateConfig>();
                List<TemplateConfig> RangeHeader2 = new ArrayList<TemplateConfig>();
                RangeConditionValue rangeCnd = (RangeConditionValue)in;

                RangeHeader1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.MINIMUM_VALUE},"{0}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(rangeCnd.getMinValue())}));
                // Only one of unit or currency is shown: the measurement unit name when the
                // currency name is null, otherwise the currency name.
                if(rangeCnd.getCurrencyCodeName()==null)
                    RangeHeader1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.MEASUREMENT_UNIT},"{0}",new String[]{rangeCnd.getProductMeasurementUnitName()}));
                else
                    RangeHeader1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.CURRENCY},"{0}",new String[]{rangeCnd.getCurrencyCodeName()}));
                RangeHeader1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.MAXIMUM_VALUE},"{0}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(rangeCnd.getMaxValue())}));
                
                // SYSTEM_MAXIMUM_VALUE is YES when max is non-null and either max equals the
                // AMOUNT maximum while the A detail code starts with the condition code, or the A
                // code does not start with it and max equals the NUMERICAL maximum, or max equals
                // the literal below. compareTo ignores scale, so 5.0 and 5.00 match. A null max
                // always gives NO.
                if(rangeCnd.getMaxValue() != null && (rangeCnd.getMaxValue().compareTo(new BigDecimal(ProductValueRangesEnum.AMOUNT.getMax())) == 0 && StringUtils.startsWith(ProductConditionDetailTypeEnum.A.getCode(), con.getConditionCode()) 
                        ||  !StringUtils.startsWith(ProductConditionDetailTypeEnum.A.getCode(), con.getConditionCode()) 
                            && (rangeCnd.getMaxValue().compareTo(new BigDecimal(ProductValueRangesEnum.NUMERICAL.getMax())) == 0)
                        || rangeCnd.getMaxValue().compareTo(new BigDecimal("9999999999999999999.999999")) == 0))
                    RangeHeader1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.SYSTEM_MAXIMUM_VALUE},"{0}",new String[]{ProductBooleanEnum.YES.getName(languageType)}));
                else
                    RangeHeader1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.SYSTEM_MAXIMUM_VALUE},"{0}",new String[]{ProductBooleanEnum.NO.getName(languageType)}));
                
                // Default and increase values are converted by the same BigDecimal helper as min
                // and max and rendered as a separate group.
                RangeHeader2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.BASIC_VALUE},"{0}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(rangeCnd.getDefaultValue())}));
                RangeHeader2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.INCREASE_VALUE},"{0}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(rangeCnd.getIncreaseValue())}));

                result.append(pdfManager.renderCommonTemplate(RangeHeader1, languageType, 2));
                result.append(pdfManager.renderCommonTemplate(RangeHeader2, languageType, 1));
                break;
            case INTEREST:
                List<GridConfig> intListHeader = new ArrayList<GridConfig>();
                // Interest conditions: the cast assumes the value object is an
                // InterestConditionValue.
                InterestConditionValue interValue = (InterestConditionValue) in;

                List<TemplateConfig> intHeader = new ArrayList<TemplateConfig>();

                // The base-date row shows the condition's interest apply base day name, taken from
                // the condition and not from the value.
                intHeader.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.INQUIRY_BASE_DATE},"{0}",new String[]{con.getIntRtAplyBaseDayCdName()}));
                result.append(pdfManager.renderCommonTemplate(intHeader, languageType, 1));

                // The whole interest section sits in a four-column-wide row. Apply-way and type
                // codes are compared with equals, so a null or unlisted code adds nothing between
                // the row tags.
                result.append("<tr><td colspan='4'>");
                if("01".equals(interValue.getRateApplyWayCode())) { // rate apply way 01: no variable and no fixed info
                    // type 01: interest rate, 02: base rate + spread + apply limit, 03: other product rate + spread + apply limit
                    if("01".equals(interValue.getType())) {
                        result.append(intValue(interValue,languageType));
                    }else if("02".equals(interValue.getType())) {
                        result.append(baseInt(interValue,languageType));
                        result.append(spreadInfo(interValue,languageType));
                        result.append(aplicableLimit(interValue,languageType));
                        
                    }else if("03".equals(interValue.getType())) {
                        result.append(otherProdInt(interValue,languageType));
                        result.append(spreadInfo(interValue,languageType));
                        result.append(aplicableLimit(interValue,languageType));
                    }
                    
                }else if("02".equals(interValue.getRateApplyWayCode())) { // rate apply way 02: variable info, no fixed info
                    // type 01: interest rate, 02: base rate + spread + apply limit, 03: other product rate + spread + apply limit
                    if("01".equals(interValue.getType())) {
                        // Example: way 02 with type 01 gives the rate and then variable info,
                        // while types 02 and 03 put variable info first and then base or
                        // other-product rate, spread and limit.
                        result.append(intValue(interValue,languageType));
                        result.append(modyInfo(interValue,languageType));
                    }else if("02".equals(interValue.getType())) {
                        result.append(modyInfo(interValue,languageType));
                        result.append(baseInt(interValue,languageType));
                        result.append(spreadInfo(interValue,languageType));
                        result.append(aplicableLimit(interValue,languageType));
                    }else if("03".equals(interValue.getType())) {
                        result.append(modyInfo(interValue,languageType));
                        result.append(otherProdInt(interValue,languageType));
                        result.append(spreadInfo(interValue,languageType));
                        result.append(aplicableLimit(interValue,languageType));
                    }
                }else if("03".equals(interValue.getRateApplyWayCode())) { // rate apply way 03: fixed info + variable info
                    // type 02: base rate + spread + apply limit, 03: other product rate + spread + apply limit
                    result.append(fixInfo(interValue,languageType));
                    // Under way 03 the fixed and variable info are always written; type 01 adds
                    // nothing more, since only 02 and 03 are matched below. Example: type 02 gives
                    // fixed, variable, base rate, spread, limit.
                    result.append(modyInfo(interValue,languageType));
                    if("02".equals(interValue.getType())) {
                        result.append(baseInt(interValue,languageType));
                        result.append(spreadInfo(interValue,languageType));
                        result.append(aplicableLimit(interValue,languageType));
                    }else if("03".equals(interValue.getType())) {
                        result.append(otherProdInt(interValue,languageType));
                        result.append(spreadInfo(interValue,languageType));
                        result.append(aplicableLimit(interValue,languageType));
                    }
                }else if("04".equals(interValue.getRateApplyWayCode())) { // rate apply way 04: other product rate only
                    // Way 04 ignores the type code and shows only the other-product rate link.
                    result.append(otherProdInt(interValue,languageType));
                }
                result.append("</td></tr>");
                break;
            case FEE:
                // Fee conditions: the cast assumes a FeeConditionValue.
                FeeConditionValue feeValue = (FeeConditionValue) in;
                List<TemplateConfig> basicHeader = new ArrayList<TemplateConfig>();

                // Every nullable string becomes "" before it reaches a template. The base-day code
                // and name come from the condition; currency, levy time and base come from the fee
                // value.
                basicHeader.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.INQUIRY_BASE_DATE},"[{0}]{1}",new String[]{con.getIntRtAplyBaseDayCd()==null?"":con.getIntRtAplyBaseDayCd(),con.getIntRtAplyBaseDayCdName()==null?"":con.getIntRtAplyBaseDayCdName()}));
                basicHeader.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.LEVY_CURRENCY},"[{0}]{1}",new String[]{feeValue.getCurrencyCode()==null?"":feeValue.getCurrencyCode(),feeValue.getCurrencyCodeName()==null?"":feeValue.getCurrencyCodeName()}));
                basicHeader.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.LEVY_TIME},"[{0}]{1}",new String[]{feeValue.getSettleType()==null?"":feeValue.getSettleType(),feeValue.getSettleTypeName()==null?"":feeValue.getSettleTypeName()}));
                basicHeader.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.LEVY_BASE},"{0}",new String[]{feeValue.getCalcBasicName()==null?"":feeValue.getCalcBasicName()}));
                result.append(pdfManager.renderCommonTemplate(basicHeader, languageType, 1));

                List<TemplateConfig> basicHeader2 = new ArrayList<TemplateConfig>();
                basicHeader2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.FEE_TYPE},"[{0}]{1}",new String[]{feeValue.getFeeTpCd()==null?"":feeValue.getFeeTpCd(),feeValue.getFeeTpCdName()==null?"":feeValue.getFeeTpCdName()}));
                result.append(pdfManager.renderCommonTemplate(basicHeader2, languageType, 1));

                /**************** 01  rate 02 Fixed ***************************************************/
                List<TemplateConfig> Header = new ArrayList<TemplateConfig>();
                // Fee type 02: the minimum goes through the converter, but the maximum and fixed
                // amount use toString, so both must be non-null here. The increase unit amount
                // follows.
                if("02".equals(feeValue.getFeeTpCd())){
                    Header.add(new TemplateConfig("{0}~{1}({2})",new ReportPropertyEnum[]{ReportPropertyEnum.MIN,ReportPropertyEnum.MAX,ReportPropertyEnum.BASIC},"{0}~{1}({2})",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeValue.getMinFixFeeAmt()),feeValue.getMaxFixFeeAmt().toString(),feeValue.getFixed().toString()}));
                    Header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.INCREASE_UNIT_AMOUNT},"{0}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeValue.getFixFeeIncrsAmt())}));
                    result.append(pdfManager.renderCommonTemplate(Header, languageType, 1));

                }else if("01".equals(feeValue.getFeeTpCd())) {
                    // Fee type 01: min, max and base rate are read with toString and must be
                    // non-null; unit increase rate, rate unit name and min and max fee amounts
                    // follow. Any other fee type code adds nothing after the fee type row.
                    Header.add(new TemplateConfig("{0}~{1}({2})",new ReportPropertyEnum[]{ReportPropertyEnum.MIN,ReportPropertyEnum.MAX,ReportPropertyEnum.BASIC},"{0}~{1}({2})",new String[]{feeValue.getMinRt().toString(),feeValue.getMaxRt().toString(),feeValue.getRate().toString()}));
                    Header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.UNIT_INCREASE_RATE},"{0}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeValue.getUnitIncrsRt())}));
                    Header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.MEASUREMENT_UNIT},"{0}",new String[]{feeValue.getRtMsurUnitCdName()==null?"":feeValue.getRtMsurUnitCdName()}));

                    Header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.MINIMUM_FEE_AMOUNT},"{0}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeValue.getBottom())}));
                    Header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.MAXIMUM_FEE_AMOUNT},"{0}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeValue.getTop())}));
                    result.append(pdfManager.renderCommonTemplate(Header, languageType, 1));

                }
                break;
            // Condition types without a case produce "".
            default:
                break;
        }

            return result.toString();
    }
    
    /**
     * Shows min, max and base rate in one row under an INTEREST_RATE title. The same render, wrap
     * and title chain is used by baseInt, spreadInfo, aplicableLimit, otherProdInt, modyInfo and
     * fixInfo, each with its own section label.
     */
    private String intValue(InterestConditionValue in, String languageType) {
        StringBuffer result = new StringBuffer();      

        List<TemplateConfig> header = new ArrayList<TemplateConfig>();
        header.add(new TemplateConfig("{0}({1}/{2}/{3})(%)",new ReportPropertyEnum[]{ReportPropertyEnum.INTEREST_RATE,ReportPropertyEnum.MIN,ReportPropertyEnum.MAX,ReportPropertyEnum.BASIC},"{0} / {1} / {2}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getMinInterestRate()),
            ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getMaxInterestRate()), ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getRate())}));
        result.append(pdfManager.renderTitle(ReportPropertyEnum.INTEREST_RATE.getName(languageType),pdfManager.renderTableWrap(pdfManager.renderCommonTemplate(header, languageType, 1))));

        return result.toString();
    }
    
    /**
     * Base rate section: the rate kind name and apply time name, each "" when null.
     */
    private String baseInt(InterestConditionValue in, String languageType) {
        StringBuffer result = new StringBuffer();
        
        List<TemplateConfig> header = new ArrayList<TemplateConfig>();
        header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.BASE_INTEREST_RATE_KIND},"{0}",new String[]{in.getBaseRateCodeName()==null?"":in.getBaseRateCodeName()}));
        header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.APPLY_TIME},"{0}",new String[]{in.getBaseIntRtAplyTmCdName()==null?"":in.getBaseIntRtAplyTmCdName()}));
        result.append(pdfManager.renderTitle(ReportPropertyEnum.BASE_INTEREST_RATE.getName(languageType),pdfManager.renderTableWrap(pdfManager.renderCommonTemplate(header, languageType, 1))));

        return result.toString();
    }
    
    /**
     * Spread section: the spread formula name, then the min and max spread rates in one row.
     */
    private String spreadInfo(InterestConditionValue in, String languageType) {
        StringBuffer result = new StringBuffer();
        
        List<TemplateConfig> header = new ArrayList<TemplateConfig>();
        header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.SPREAD_APPLY_FORMULA},"{0}",new String[]{in.getSprdAplyFormulaCdName()==null?"":in.getSprdAplyFormulaCdName()}));
        header.add(new TemplateConfig("{0}({1}/{2})(%)",new ReportPropertyEnum[]{ReportPropertyEnum.SPREAD_RATE,ReportPropertyEnum.MIN,ReportPropertyEnum.MAX},"{0}/{1}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getMinSprdRt()),ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getMaxSprdRt())}));
        result.append(pdfManager.renderTitle(ReportPropertyEnum.SPREAD_INFO.getName(languageType),pdfManager.renderTableWrap(pdfManager.renderCommonTemplate(header, languageType, 1))));

        return result.toString();
    }
    
    /**
     * Apply-limit section: the min and max applicable interest rates, shown as a range.
     */
    private String aplicableLimit(InterestConditionValue in, String languageType) {
        StringBuffer result = new StringBuffer();
        
        List<TemplateConfig> header = new ArrayList<TemplateConfig>();
        header.add(new TemplateConfig("{0}({1}/{2})(%)",new ReportPropertyEnum[]{ReportPropertyEnum.APPLY_LIMIT_INTEREST_RATE,ReportPropertyEnum.MIN,ReportPropertyEnum.MAX},"{0} ~ {1}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getApplyMinInterestRate()), ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getApplyMaxInterestRate())}));
        result.append(pdfManager.renderTitle(ReportPropertyEnum.APPLICABLE_LIMIT.getName(languageType),pdfManager.renderTableWrap(pdfManager.renderCommonTemplate(header, languageType, 1))));

        return result.toString();
    }
    
    /**
     * Other-product rate link: the referenced product, the referenced condition and the reference
     * term apply name, with nulls shown as "".
     */
    private String otherProdInt(InterestConditionValue in, String languageType) {
        StringBuffer result = new StringBuffer();
        
        List<TemplateConfig> header = new ArrayList<TemplateConfig>();
        header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.PRODUCT_CODE},"[{0}]{1}",new String[]{in.getRefPdCd()==null?"":in.getRefPdCd(),in.getRefPdNm()==null?"":in.getRefPdNm()}));
        header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.CONDITION_CODE},"[{0}]{1}",new String[]{ in.getRefCndCd()==null?"":in.getRefCndCd(),in.getRefPdNm()==null?"":in.getRefPdNm()}));
        header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.REFERENCE_INTEREST_APPLY_TIME},"{0}",new String[]{in.getRefTrmAplyDscdName()==null?"":in.getRefTrmAplyDscdName()}));
        result.append(pdfManager.renderTitle(ReportPropertyEnum.OTHER_RPOD_INTEREST_RT_INTERLOCK.getName(languageType),pdfManager.renderTableWrap(pdfManager.renderCommonTemplate(header, languageType, 1))));

        return result.toString();
    } 
    
    
    
    /**
     * Variable-rate section: the segment type name, cycle base name and apply cycle count, the
     * count turned into text with String.valueOf.
     */
    private String modyInfo(InterestConditionValue in, String languageType) {
        StringBuffer result = new StringBuffer();
        
        List<TemplateConfig> header = new ArrayList<TemplateConfig>();
        header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.VARIABLE_INFO_APLY_WAY},"{0}",new String[]{in.getRateSegmentTypeName()==null?"":in.getRateSegmentTypeName()}));
        header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.VARIABLE_CYCLE_ESTIMATION_BASE},"{0}",new String[]{in.getVarIntRtCyclCalcnBaseCodeName()==null?"":in.getVarIntRtCyclCalcnBaseCodeName()}));
        header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.VARIABLE_INTEREST_RATE_APPLY_CYCLE_COUNT},"{0}",new String[]{String.valueOf(in.getVarIntRtAplyCyclCnt())}));
        result.append(pdfManager.renderTitle(ReportPropertyEnum.VARIABLE_INFO.getName(languageType),pdfManager.renderTableWrap(pdfManager.renderCommonTemplate(header, languageType, 1))));

        return result.toString();
    }
    
    /**
     * Fixed-rate section: the first fixed term count with its unit name, then the same
     * min/max/base rate row as intValue, under FIXING_INTEREST_RATE.
     */
    private String fixInfo(InterestConditionValue in, String languageType) {
        StringBuffer result = new StringBuffer();
        
        List<TemplateConfig> header = new ArrayList<TemplateConfig>();
        header.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.FIRST_FIXED_INTEREST_RATE_APPLY_TERM_COUNT},"{0}({1})",new String[]{String.valueOf(in.getFrstFixIrtAplyTrmCnt()),in.getFrstFixIrtAplyTrmDscdName()==null?"":in.getFrstFixIrtAplyTrmDscdName()}));
        header.add(new TemplateConfig("{0}({1}/{2}/{3})(%)",new ReportPropertyEnum[]{ReportPropertyEnum.INTEREST_RATE,ReportPropertyEnum.MIN,ReportPropertyEnum.MAX,ReportPropertyEnum.BASIC},"{0} / {1} / {2}",new String[]{ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getMinInterestRate()),
            ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getMaxInterestRate()),ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getRate())}));
        result.append(pdfManager.renderTitle(ReportPropertyEnum.FIXING_INTEREST_RATE.getName(languageType),pdfManager.renderTableWrap(pdfManager.renderCommonTemplate(header, languageType, 1))));

        return result.toString();
    }

    /**
     * Returns "" for a null or empty list; otherwise six columns, where the last two are computed
     * per row by callbacks instead of a string key.
     */
    private String _providedCondition(final List<ProductProvidedCondition> in, final String languageType){
        StringBuffer rsHtml = new StringBuffer();
        if(in == null || in.isEmpty()) return rsHtml.toString();

        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.SEQUENCE_NUMBER, "providedConditionSequenceNumber"));
        header.add(new GridConfig(ReportPropertyEnum.OFFER_CONDITION_CODE, "providedConditionCode"));
        header.add(new GridConfig(ReportPropertyEnum.CONDITION_NAME, "providedConditionName"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStartDate"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEndDate"));
        
        // DISCRETE rows join their list codes with ", ", using the index to skip the separator
        // after the last one, so codes A, B, C give "A, B, C". Other rows show converted min and
        // max joined by " ~ ". DISCRETE rows need a non-null list, since the loop reads it
        // directly.
        header.add(new GridConfig(ReportPropertyEnum.CONDITION_VALUE, new GridRenderCallback() {

            @Override
            public String renderCell(Object obj) {

                ProductProvidedCondition productProvidedCondition = (ProductProvidedCondition) obj;

                StringBuffer cndValue = new StringBuffer();

                if (ProductConditionTypeEnum.DISCRETE.getCode()
                        .equals(productProvidedCondition.getProvidedConditionTypeCode())) {
                    List<ProductListProvidedCondition> listProvidedCndList = productProvidedCondition
                            .getProductListProvidedConditionList();

                    int i = 0;
                    for (ProductListProvidedCondition productListProvidedCondition : listProvidedCndList) {
                        cndValue.append(productListProvidedCondition.getListCd());
                        if (i < (listProvidedCndList.size() - 1)) {
                            cndValue.append(", ");
                        }
                        i++;
                    }
                } else {
                    cndValue.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(productProvidedCondition.getMinValue()));
                    cndValue.append(" ~ ");
                    cndValue.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(productProvidedCondition.getMaxValue()));
                }

                return cndValue.toString();
            }

        }));

        // Joins the additional-info value names with ", " in the same way; a null or empty list
        // gives "".
        header.add(new GridConfig(ReportPropertyEnum.ADDITIONAL_INFORMATION, new GridRenderCallback() {

            @Override
            public String renderCell(Object obj) {
                ProductProvidedCondition productProvidedCondition = (ProductProvidedCondition) obj;
                StringBuffer additionalInfo = new StringBuffer();
                List<PdBenefitProvideCndAdditionalInfoDetail> additionalInfoList = productProvidedCondition.getProvideCndAdditionalInfoDetailList();
                if (additionalInfoList!=null && 0<additionalInfoList.size()) {
                    int i = 0;
                    for (PdBenefitProvideCndAdditionalInfoDetail pdBenefitProvideCndAdditionalInfoDetail : additionalInfoList) {
                        additionalInfo.append(pdBenefitProvideCndAdditionalInfoDetail.getAdditionalInfoValueName());
                        if(i < additionalInfoList.size()-1) {
                            additionalInfo.append(", ");
                        }
                        i++;
                    }
                    
                }
                return additionalInfo.toString();
            }
           
        }));

        rsHtml.append(pdfManager.renderCommonGrid(header, in, languageType));
        return rsHtml.toString();
    }

    /**
     * Returns "" for a null rule. Code 01 selects the max benefit rate; any other code, including
     * null, selects the max benefit amount. The code itself is shown raw, or "" when null.
     */
    private String _benefitRule(final BenefitRuleMaster in, final String languageType){
        StringBuffer result = new StringBuffer();

        List<TemplateConfig> header1 = new ArrayList<TemplateConfig>();
        List<TemplateConfig> header2 = new ArrayList<TemplateConfig>();
        if(in != null) {
            String detailType = null;
            if("01".equals(in.getRateAmountDistinctionCode()))
                detailType = ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getMaxBenefitRate());
            else
                detailType = ProductConditionConvertor.convertBigDecimaltoPlainStringValue(in.getMaxBenefitAmount());

            header1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.MAXIMUM_DISCOUNT},"{0}",new String[]{detailType}));
            header1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.RATE_AMOUNT_DISTINCTION_CODE},"{0}",new String[]{in.getRateAmountDistinctionCode()==null?"":in.getRateAmountDistinctionCode()}));

            // Apply term from the two formatted dates, and the rule content shown as stored.
            header2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.APPLY_TERM},"{0} ~ {1}",new String[]{DateUtil.formatDate(in.getApplyStartDate()),DateUtil.formatDate(in.getApplyEndDate())}));
            header2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.APPLY_RULE},"{0}",new String[]{in.getRuleContent()}));

            result.append(pdfManager.renderCommonTemplate(header1, languageType, 2));
            result.append(pdfManager.renderCommonTemplate(header2, languageType, 1));
        }

        return result.toString();
    }

    /**
     * Summary grid of all fee discounts of one condition; returns "" for a null or empty list.
     */
    private String _feeDiscountCondition(final List<ProductFeeDiscount> feeDiscountList, final String languageType){
        StringBuffer rsHtml = new StringBuffer();

        if(feeDiscountList == null || feeDiscountList.isEmpty()) return rsHtml.toString();

        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.SEQUENCE_NUMBER, "feeDiscountSequenceNumber"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStartDate"));
        header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEndDate"));
        header.add(new GridConfig(ReportPropertyEnum.FEE_DISCOUNT_NAME, "feeDiscountName"));

        // A discount whose complex flag equals the YES code shows the localized COMPLEX_CONDITION
        // label here instead of an amount; other discounts show the converted amount.
        header.add(new GridConfig(ReportPropertyEnum.DISCOUNT_AMOUNT, new GridRenderCallback() {

            @Override
            public String renderCell(Object obj) {

                ProductFeeDiscount productFeeDiscount = (ProductFeeDiscount) obj;

                StringBuffer cndValue = new StringBuffer();

                if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), productFeeDiscount.getComplexConditionYn())) {
                    cndValue.append(ReportPropertyEnum.COMPLEX_CONDITION.getName(languageType));
                } else {
                    cndValue.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(productFeeDiscount.getFeeDiscountAmount()));
                }


                return cndValue.toString();
            }

        }));
        
        // The rate column is empty for complex discounts; other discounts show the converted
        // discount rate.
        header.add(new GridConfig(ReportPropertyEnum.DISCOUNT_RATE, new GridRenderCallback() {

            @Override
            public String renderCell(Object obj) {

                ProductFeeDiscount productFeeDiscount = (ProductFeeDiscount) obj;

                StringBuffer cndValue = new StringBuffer();

                if (StringUtil.equals(ProductBooleanEnum.YES.getCode(), productFeeDiscount.getComplexConditionYn())) {
                    cndValue.append("");
                } else {
                    cndValue.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(productFeeDiscount.getFeeDiscountRate()));
                }

                return cndValue.toString();
            }

        }));

        String discount = pdfManager.renderCommonGrid(header, feeDiscountList, languageType);
        rsHtml.append(discount);

        return rsHtml.toString();
    }

    /**
     * header1 and header2 are always rendered. For complex discounts the complex grid follows and
     * header3, which holds the type code, is never rendered; otherwise header3 gains value, min
     * and max fee and is rendered last.
     */
    private String _feeDiscountConditionDetail(final ProductFeeDiscount feeDiscount, final String languageType){
        StringBuffer rsHtml = new StringBuffer();
        StringBuffer tempRs = new StringBuffer();
        List<TemplateConfig> header1 = new ArrayList<TemplateConfig>();
        List<TemplateConfig> header2 = new ArrayList<TemplateConfig>();
        List<TemplateConfig> header3 = new ArrayList<TemplateConfig>();

        // A null sequence number becomes "", while the discount name is passed as is.
        header1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.FEE_DISCOUNT_SEQUENCE_NUMBER},"{0}",new String[]{feeDiscount.getFeeDiscountSequenceNumber()==null?"":feeDiscount.getFeeDiscountSequenceNumber()}));
        header1.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.FEE_DISCOUNT_NAME},"{0}",new String[]{feeDiscount.getFeeDiscountName()}));

        header2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.APPLY_TERM},"{0} ~ {1}",new String[]{DateUtil.formatDate(feeDiscount.getApplyStartDate()),DateUtil.formatDate(feeDiscount.getApplyEndDate())}));
        header2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.FEE_DISCOUNT_CONTENT},"{0}",new String[]{feeDiscount.getFeeDiscountContent()==null?"":feeDiscount.getFeeDiscountContent()}));
        header2.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.COMPLEX_STRUCTURE_YN},"{0}",new String[]{feeDiscount.getComplexConditionYnName()==null?"":feeDiscount.getComplexConditionYnName()}));

        header3.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.FEE_DISCOUNT_TYPE_CODE},"[{0}]{1}",new String[]{feeDiscount.getFeeRateAmountDistinctionCode()==null?"":feeDiscount.getFeeRateAmountDistinctionCode(),feeDiscount.getFeeRateAmountDistinctionCodeName()==null?"":feeDiscount.getFeeRateAmountDistinctionCodeName()}));

        tempRs.append(pdfManager.renderCommonTemplate(header1, languageType, 2));
        tempRs.append(pdfManager.renderCommonTemplate(header2, languageType, 1));

        // Only an exact match with the YES code counts as complex; a null flag takes the simple
        // path.
        if(ProductBooleanEnum.YES.getCode().equals(feeDiscount.getComplexConditionYn())) {
            logger.debug(feeDiscount.getFeeDiscountName());
            tempRs.append("<tr><td colspan='4'>");
            tempRs.append(pdfManager.renderComplexGrid(feeDiscount.getComplexCndTitleInformationList(), feeDiscount.getComplexCndMatrix(), languageType));
            tempRs.append("</td></tr>");
        }
        else {        
            // Min and max stay "" when their amounts are null, so those cells are blank rather
            // than failing.
            String minValue= "";
            String maxValue= "";
            String feeDiscountRateAmount= "";
            if(feeDiscount.getFeeDiscountMinAmount() != null)
                minValue = ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeDiscount.getFeeDiscountMinAmount());
            if(feeDiscount.getFeeDiscountMaxAmount() != null)
                maxValue = ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeDiscount.getFeeDiscountMaxAmount());
            // Code 01 shows the discount rate, and any other code the discount amount. Example:
            // code 01 with rate 0.5 shows the converted 0.5, and the amount is ignored.
            if("01".equals(feeDiscount.getFeeRateAmountDistinctionCode())) {
                feeDiscountRateAmount = ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeDiscount.getFeeDiscountRate());
            }else {
                feeDiscountRateAmount = ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeDiscount.getFeeDiscountAmount());
            }
            
            header3.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.FEE_DISCOUNT_VALUE},
                    "{0}",new String[]{feeDiscountRateAmount}));

            header3.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.MINIMUM_FEE},"{0}",new String[]{minValue}));
            header3.add(new TemplateConfig("{0}",new ReportPropertyEnum[]{ReportPropertyEnum.MAXIMUM_FEE},"{0}",new String[]{maxValue}));

            tempRs.append(pdfManager.renderCommonTemplate(header3, languageType, 2));
        }

        rsHtml.append(tempRs.toString());

        return rsHtml.toString();

    }

    /**
     * Limit conditions use the provided-condition row type but show no sequence or additional-info
     * columns; a null or empty list gives "".
     */
    private String _limitCondition(final List<ProductProvidedCondition> productlimitedConditionList, final String languageType){
        StringBuffer rsHtml = new StringBuffer();

        if(productlimitedConditionList != null && 0 < productlimitedConditionList.size()) {
            List<GridConfig> header = new ArrayList<GridConfig>();

            header.add(new GridConfig(ReportPropertyEnum.OFFER_CONDITION_CODE, "providedConditionCode"));
            header.add(new GridConfig(ReportPropertyEnum.CONDITION_NAME, "providedConditionName"));
            header.add(new GridConfig(ReportPropertyEnum.APPLY_START_DATE, "applyStartDate"));
            header.add(new GridConfig(ReportPropertyEnum.APPLY_END_DATE, "applyEndDate"));
            
            // Same value rule as in _providedCondition: DISCRETE rows list their codes separated
            // by ", ", others show min " ~ " max, and a DISCRETE row needs a non-null list.
            header.add(new GridConfig(ReportPropertyEnum.CONDITION_VALUE, new GridRenderCallback() {
                
                @Override
                public String renderCell(Object obj) {
                    
                    ProductProvidedCondition productProvidedCondition = (ProductProvidedCondition) obj;
                    
                    StringBuffer cndValue = new StringBuffer();
                    
                    if (ProductConditionTypeEnum.DISCRETE.getCode()
                            .equals(productProvidedCondition.getProvidedConditionTypeCode())) {
                        List<ProductListProvidedCondition> listProvidedCndList = productProvidedCondition
                                .getProductListProvidedConditionList();
                        
                        int i = 0;
                        for (ProductListProvidedCondition productListProvidedCondition : listProvidedCndList) {
                            cndValue.append(productListProvidedCondition.getListCd());
                            if (i < (listProvidedCndList.size() - 1)) {
                                cndValue.append(", ");
                            }
                            i++;
                        }
                    } else {
                        cndValue.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(productProvidedCondition.getMinValue()));
                        cndValue.append(" ~ ");
                        cndValue.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(productProvidedCondition.getMaxValue()));
                    }
                    
                    return cndValue.toString();
                }
                
            }));
           
            rsHtml.append(pdfManager.renderCommonGrid(header, productlimitedConditionList, languageType));
        }

        return rsHtml.toString();
    }
    
    /**
     * Grid of the product's service provided conditions for the preferential-interest block, with
     * code, name and value; unlike the other builders there is no null or empty check, and the
     * list goes straight to renderCommonGrid.
     */
    private String _primeIntCnd(final List<ProductProvidedCondition> providedCndList, final String languageType){
        StringBuffer rsHtml = new StringBuffer();
        
        
        List<GridConfig> header = new ArrayList<GridConfig>();

        header.add(new GridConfig(ReportPropertyEnum.CONDITION_CODE, "providedConditionCode"));
        header.add(new GridConfig(ReportPropertyEnum.CONDITION_NAME, "providedConditionName"));
        
        // Same value rule again: DISCRETE rows join list codes with ", ", others show converted
        // min and max joined by " ~ ".
        header.add(new GridConfig(ReportPropertyEnum.CONDITION_VALUE, new GridRenderCallback() {

            @Override
            public String renderCell(Object obj) {
                
                ProductProvidedCondition productProvidedCondition = (ProductProvidedCondition) obj;

                StringBuffer cndValue = new StringBuffer();

                if (ProductConditionTypeEnum.DISCRETE.getCode()
                        .equals(productProvidedCondition.getProvidedConditionTypeCode())) {
                    List<ProductListProvidedCondition> listProvidedCndList = productProvidedCondition
                            .getProductListProvidedConditionList();

                    int i = 0;
                    for (ProductListProvidedCondition productListProvidedCondition : listProvidedCndList) {
                        cndValue.append(productListProvidedCondition.getListCd());
                        if (i < (listProvidedCndList.size() - 1)) {
                            cndValue.append(", ");
                        }
                        i++;
                    }
                } else {
                    cndValue.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(productProvidedCondition.getMinValue()));
                    cndValue.append(" ~ ");
                    cndValue.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(productProvidedCondition.getMaxValue()));
                }

                return cndValue.toString();
            }

        }));
        
        rsHtml.append(pdfManager.renderCommonGrid(header, providedCndList, languageType));
        
        return rsHtml.toString();
    }



    /**
     * Setter for the facade, so it can be supplied directly as well as through field autowiring.
     */
    public void setProductQueryFacade(
            final ProductQueryFacade productQueryFacade) {
        this.productQueryFacade = productQueryFacade;
    }
    
    /**
     * Setter for the PDF manager, so it can be supplied directly as well as through field
     * autowiring.
     */
    public void setPdfManager(PdfManager pdfManager) {
        this.pdfManager = pdfManager;
    }
}
