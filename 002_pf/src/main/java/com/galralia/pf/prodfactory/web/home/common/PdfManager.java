/*
 * Builds HTML fragments for a report and converts finished HTML into a PDF file. The render
 * methods each return a standalone string and share no state: grids driven by column configs,
 * label/value template rows, title blocks, and complex condition tables. The caller joins these
 * strings and passes the result to makePdf. makePdf wraps the HTML in html/body tags with the
 * report font and feeds it through an iText XMLWorker chain (CSS resolver, then HTML, then PDF
 * writer). It writes an A4 file under the common temp directory and returns that file's path.
 */
package com.galralia.pf.prodfactory.web.home.common;

import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionRecord;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexConditionTitleInfo;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.FeeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.InterestConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ListConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.PdFeeDiscountDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.RangeConditionValue;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.enums.ReportPropertyEnum;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.GridConfig;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.TemplateConfig;
import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorker;
import com.itextpdf.tool.xml.XMLWorkerFontProvider;
import com.itextpdf.tool.xml.XMLWorkerHelper;
import com.itextpdf.tool.xml.css.CssFile;
import com.itextpdf.tool.xml.css.StyleAttrCSSResolver;
import com.itextpdf.tool.xml.html.CssAppliers;
import com.itextpdf.tool.xml.html.CssAppliersImpl;
import com.itextpdf.tool.xml.html.Tags;
import com.itextpdf.tool.xml.parser.XMLParser;
import com.itextpdf.tool.xml.pipeline.css.CSSResolver;
import com.itextpdf.tool.xml.pipeline.css.CssResolverPipeline;
import com.itextpdf.tool.xml.pipeline.end.PdfWriterPipeline;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipeline;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipelineContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.core.io.ClassPathResource;

/**
 * Instances hold only constants, so one can be reused across reports; T is the row type that
 * renderCommonGrid reads by reflection.
 */
public class PdfManager<T> {
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Page size and the four margins, in iText user units, are passed straight to the Document
     * constructor in makePdf.
     */
    private final Rectangle PGSIZE = PageSize.A4;
    private final int MG_LEFT = 15;
    private final int MG_RIGHT = 15;
    private final int MG_TOP = 15;
    private final int MG_BOTTOM = 15;

    private final String FILE_TYPE = ".pdf";
    /**
     * The stylesheet is read from the context class loader, and the font file is registered under
     * FONT_NAME. _getFinalHtmlString also writes FONT_NAME into the body style, so the two must
     * keep the same name for the text to pick up the registered font.
     */
    private final String CSS_FILENAME = "report.css";
    private final String FONT_TYPE = "malgun.ttf";
    private final String FONT_NAME = "MalgunGothic";
    /**
     * Charset the XMLParser uses to read the HTML.
     */
    private final String CHARSET_TYPE = "UTF-8";
    private final String PDF_DIR = "tempPDF";
    /**
     * html 스트링을 pdf 파일로 변환
     *
     * @param fileName
     * @param htmlStr
     * @return
     * @throws Exception
     *
     */
    public String makePdf(String fileName, String htmlStr) throws Exception {
        // The context class loader is used to find report.css on the classpath.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        logger.debug("fileName = " + fileName);

        // The output path is temp dir + separator + fileName + ".pdf". For example, "report"
        // becomes "<temp>/report.pdf", and this full path is what the method returns.
        String tmpDir = CommonContextManager.getTempFilePath() + File.separator;
        logger.debug("tmpDir = " + tmpDir);
        fileName = tmpDir + fileName + FILE_TYPE;

        File desti = new File(tmpDir);
        // Creates the whole directory chain before FileOutputStream opens the file inside it.
        if(!desti.exists()) desti.mkdirs();

        FileOutputStream fos = null;
        try {
            Document doc = new Document(PGSIZE, MG_LEFT, MG_RIGHT, MG_TOP, MG_BOTTOM);
            fos = new FileOutputStream(fileName);
            // The writer must be bound to the document and stream before doc.open(), or the
            // content has nowhere to go.
            PdfWriter writer = PdfWriter.getInstance(doc, fos);
            doc.open();

            XMLWorkerHelper helper = XMLWorkerHelper.getInstance();
            CSSResolver cssResolver = new StyleAttrCSSResolver();
            CssFile cssFile = helper.getCSS(classLoader.getResourceAsStream(CSS_FILENAME));
            cssResolver.addCss(cssFile);

            // DONTLOOKFORFONTS stops the provider from scanning system fonts, so the font
            // registered below is the one the CSS family name can resolve to.
            XMLWorkerFontProvider fontProvider = new XMLWorkerFontProvider(XMLWorkerFontProvider.DONTLOOKFORFONTS);
            ClassPathResource classPathResource = new ClassPathResource(FONT_TYPE);
            // The font is registered under the alias FONT_NAME, which the body style in
            // _getFinalHtmlString refers to.
            fontProvider.register(classPathResource.getPath(), FONT_NAME);

            CssAppliers cssAppliers = new CssAppliersImpl(fontProvider);
            HtmlPipelineContext htmlContext = new HtmlPipelineContext(cssAppliers);
            htmlContext.setTagFactory(Tags.getHtmlTagProcessorFactory());

            // The pipelines are built from the end backwards: each takes the next stage as its
            // argument. Parsed elements therefore flow CSS resolver, then HTML, then PDF writer.
            PdfWriterPipeline pdf = new PdfWriterPipeline(doc, writer);
            HtmlPipeline html = new HtmlPipeline(htmlContext, pdf);
            CssResolverPipeline css = new CssResolverPipeline(cssResolver, html);

            // The true flag makes the worker parse the input as HTML rather than strict XML.
            XMLWorker worker = new XMLWorker(css, true);
            XMLParser xmlParser = new XMLParser(worker, Charset.forName(CHARSET_TYPE));
            StringReader strReader = new StringReader(_getFinalHtmlString(htmlStr));
            xmlParser.parse(strReader);
            // Closing the document writes out the finished PDF. This has to happen before the
            // stream is closed in finally.
            doc.close();
            logger.debug("end PDF manager");
        } catch(Throwable e) {
            e.printStackTrace();
            throw e instanceof Exception ? (Exception) e : new Exception(e);
        } finally {
            // The stream is closed on both the success and the failure path.
            if(fos != null) fos.close();
        }

        return fileName;
    }

    /*
     * html, body 태그로 감싼 최종 html 스트링 반환
     *
     * @param htmlStr
     * @return
     */
    private String _getFinalHtmlString(String htmlStr) {
        // Body content is wrapped with the font-family style and a trailing line break before the
        // closing tags.
        StringBuilder rsHtml = new StringBuilder();
        rsHtml.append("<html><body style='font-family: ");
        rsHtml.append(FONT_NAME);
        rsHtml.append(";'>");
        rsHtml.append(htmlStr);
        rsHtml.append("<br/></body></html>");

        return rsHtml.toString();
    }

    /**
     * 공통 그리드(조건, 상품계산 로그 제외한 겨우)
     *
     * @param header
     * @param data
     * @return
     *
     */
    public String renderCommonGrid(List<GridConfig> header, List<T> data, String languageCode) {
        // Builds one complete table: a header row with each config's title in languageCode, then
        // one row per data object with one cell per config, in header order.
        StringBuffer rsHtml = new StringBuffer();
        Class<? extends Object> clazz = null;

        rsHtml.append("<table width='100%'>");
        rsHtml.append("<tr>");

        // 타이틀 설정
        for(GridConfig gridConfig : header) {
            rsHtml.append("<th>");
            rsHtml.append(gridConfig.getTitle().getName(languageCode));
            rsHtml.append("</th>");
        }
        rsHtml.append("</tr>");

        // 데이터 렌더링
        if(data.size() > 0) {
            clazz = data.get(0).getClass();
            for(T object : data) {
                rsHtml.append("<tr>");
                for(GridConfig gridConfig : header) {
                    rsHtml.append("<td>");
                    try {
                        Object obj = null;
                        // method로 가져오는 경우
                        if(gridConfig.getMethodName() != null) {
                            // Calls a public no-argument method by name; the null arguments mean
                            // no parameter types and no call arguments.
                            obj = clazz.getMethod(gridConfig.getMethodName(), null).invoke(object, null);
                            // 로직적으로 데이터를 생성해서 가져오는 경우
                        } else {
                            obj = gridConfig.getCallback().renderCell(object);
                        }

                        // Dates are formatted by DateUtil.formatDate. Any other value is appended
                        // through its string form, so a null result prints as "null".
                        if(obj instanceof Date) {
                            obj = DateUtil.formatDate((Date) obj);
                        }
                        rsHtml.append(obj);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    rsHtml.append("</td>");
                }
                rsHtml.append("</tr>");
            }
        } else {
            rsHtml.append("<tr>");
            for(GridConfig gridConfig : header) {
                rsHtml.append("<td>  </td>");
            }
            rsHtml.append("</tr>");
        }
        rsHtml.append("</table>");
        rsHtml.append("<br/>");

        return rsHtml.toString();
    }

    /**
     * 공통 그리드
     *
     * @param header
     * @param languageCode
     * @param columnNumber
     * @return
     *
     */
    public String renderCommonTemplate(List<TemplateConfig> header, String languageCode, int columnNumber) {
        // Returns only tr rows with no table tag; renderTableWrap can supply the surrounding
        // table.
        StringBuffer rsHtml = new StringBuffer();
        String th = null;
        String td = null;

        // 모델 정의에 따라서 생성
        if(columnNumber == 1) {
            th = "<th width='25%'>";
            td = "<td width='75%' colspan='3'>";
        } else if(columnNumber == 2) {
            th = "<th width='25%'>";
            td = "<td width='25%'>";
        }

        // 타이틀 및 데이터 설정
        for(int k = 0; k < header.size(); k = k + columnNumber) {
            rsHtml.append("<tr>");
            for(int j = 0; j < columnNumber && k + j < header.size(); j++) {
                rsHtml.append(th);
                rsHtml.append(header.get(k + j).getTitle(languageCode));
                rsHtml.append("</th>");
                rsHtml.append(td);
                rsHtml.append(header.get(k + j).getData());
                rsHtml.append("</td>");
            }
            rsHtml.append("</tr>");
        }

        return rsHtml.toString();
    }

    /**
     * <pre>
     * Table Tag로 감싸서 반환
     * </pre>
     *
     * @param html
     * @return
     *
     */
    public String renderTableWrap(String html) {
        StringBuffer rsHtml = new StringBuffer();

        rsHtml.append("<table width='100%'>");
        rsHtml.append(html);
        rsHtml.append("</table>");
        rsHtml.append("<br/>");

        return rsHtml.toString();
    }

    /**
     * <pre>
     * 타이틀 적용(제목에는 class를 적용하여 스타일을 변경 가능)
     * </pre>
     *
     * @param title
     * @param content
     * @return
     *
     */
    public String renderTitle(String title, String content) {
        // The title cell carries class 'title' so the stylesheet can style it apart from ordinary
        // header cells.
        StringBuffer rsHtml = new StringBuffer();

        rsHtml.append("<table width='100%'>");
        rsHtml.append("<tr>");
        rsHtml.append("<th class='title'>");
        rsHtml.append(title);
        rsHtml.append("</th>");
        rsHtml.append("</tr>");
        rsHtml.append("<tr>");
        rsHtml.append("<td>");
        rsHtml.append(content);
        rsHtml.append("</td>");
        rsHtml.append("</tr>");
        rsHtml.append("</table>");
        rsHtml.append("<br/>");

        return rsHtml.toString();
    }

    /**
     * Renders a condition matrix: one header cell per discrete title, two cells (min and max) per
     * range title, and a final value column. Each record becomes one row.
     */
    public String renderComplexGrid(List<ComplexConditionTitleInfo> title, List<ComplexConditionRecord> record, String languageType){
        StringBuffer rsHtml = new StringBuffer();
        String rowspan = "1";

        // 1. Range 조건 존재 여부를 파악해서 테이블 헤더 row를 결정
        for(ComplexConditionTitleInfo complexConditionTitleInfo : title) {
            // One range title is enough to make the header two rows deep. Discrete and value
            // headers then span both rows, and the second row carries the min/max labels.
            if(ProductConditionTypeEnum.RANGE.getCode().equals(complexConditionTitleInfo.getTitleConditionTypeCode())) {
                rowspan = "2";
                break;
            }
        }

        // 2. 테이블 header 작성
        rsHtml.append("<table width='100%'>");
        rsHtml.append("<tr>");

        // Titles whose type is neither range nor discrete produce no header cell.
        for(ComplexConditionTitleInfo complexConditionTitleInfo : title) {
            if(ProductConditionTypeEnum.RANGE.getCode().equals(complexConditionTitleInfo.getTitleConditionTypeCode())) {
                rsHtml.append("<th colspan='2' align='center'>");
                rsHtml.append(complexConditionTitleInfo.getTitleConditionName());
                rsHtml.append("(" + complexConditionTitleInfo.getTitleConditionCode() + ")");
                rsHtml.append("<br/>");

                // 단위 정보 설정 과정
                // 2-1. 조건코드가 A로 시작하면 통화코드명을 표시
                if (StringUtils.startsWith(complexConditionTitleInfo.getTitleConditionCode(), "A")) {
                    rsHtml.append(complexConditionTitleInfo.getCurrencyCodeName());
                }
                // 2-2. 그 외의 일반조건은 측정 단위명을 표시
                else {
                    rsHtml.append(complexConditionTitleInfo.getProductMeasurementUnitName());
                }

                rsHtml.append("<br/>");
                rsHtml.append(complexConditionTitleInfo.getRangeBlwUnderTypeName());
                rsHtml.append("</th>");
            } else if(ProductConditionTypeEnum.DISCRETE.getCode().equals(complexConditionTitleInfo.getTitleConditionTypeCode())) {
                rsHtml.append("<th rowspan='" + rowspan + "' align='center'>");
                rsHtml.append(complexConditionTitleInfo.getTitleConditionName());
                rsHtml.append("(" + complexConditionTitleInfo.getTitleConditionCode() + ")");
                rsHtml.append("</th>");
            }
        }
        rsHtml.append("<th rowspan='" + rowspan + "' align='center'>");
        rsHtml.append(ReportPropertyEnum.CONDITION_VALUE.getName(languageType));
        rsHtml.append("</th>");
        rsHtml.append("</tr>");

        // The second header row holds min and max labels only under range titles, in the same
        // order as the first row.
        if(rowspan.equals("2")) {
            rsHtml.append("<tr>");
            for(ComplexConditionTitleInfo complexConditionTitleInfo : title) {
                if(ProductConditionTypeEnum.RANGE.getCode().equals(complexConditionTitleInfo.getTitleConditionTypeCode())) {
                    rsHtml.append("<th align='center'>");
                    rsHtml.append(ReportPropertyEnum.MINIMUM_VALUE.getName(languageType));
                    rsHtml.append("</th>");

                    rsHtml.append("<th align='center'>");
                    rsHtml.append(ReportPropertyEnum.MAXIMUM_VALUE.getName(languageType));
                    rsHtml.append("</th>");
                }
            }
            rsHtml.append("</tr>");
        }

        // 3. 테이블 Body 작성
        for(ComplexConditionRecord complexConditionRecord : record) {
            rsHtml.append("<tr>");
            List<SimpleCondition> simplecnd = complexConditionRecord.getX();
            for(SimpleCondition simpleCondition : simplecnd) {
                if(ProductConditionTypeEnum.DISCRETE.getCode().equals(simpleCondition.getConditionTypeCode())) {
                    rsHtml.append("<td>");
                    rsHtml.append(((ListConditionValue) simpleCondition.getConditionValue()).getDefineValues().get(0).getName());
                    rsHtml.append("</td>");
                } else if(ProductConditionTypeEnum.RANGE.getCode().equals(simpleCondition.getConditionTypeCode())) {
                    rsHtml.append("<td>");
                    rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(((RangeConditionValue) simpleCondition.getConditionValue()).getMinValue()));
                    rsHtml.append("</td>");
                    rsHtml.append("<td>");
                    rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(((RangeConditionValue) simpleCondition.getConditionValue()).getMaxValue()));
                    rsHtml.append("</td>");
                }
            }

            // 결과값 출력
            rsHtml.append("<td>");
            // The value type of Y picks the format, and Y is cast to the matching subclass. A null
            // type throws NullPointerException, and a type not listed in the switch leaves the
            // cell empty.
            ConditionValue cndValue = complexConditionRecord.getY();
            ProductConditionTypeEnum productConditionTypeEnum = cndValue.getConditionValueType();

            switch(productConditionTypeEnum) {
                // 1. List or Discrete
                case DISCRETE:
                    // All defined value names are joined with ", ". For example, names A, B and C
                    // render as "A, B, C".
                    ListConditionValue listConditionValue = (ListConditionValue) complexConditionRecord.getY();
                    for(int i = 0; i < listConditionValue.getDefineValues().size(); i++) {
                        rsHtml.append(listConditionValue.getDefineValues().get(i).getName());
                        if(i < listConditionValue.getDefineValues().size() - 1) {
                            rsHtml.append(", ");
                        }
                    }
                    break;

                // 2. Range
                case RANGE:
                    RangeConditionValue rangeConditionValue = (RangeConditionValue) complexConditionRecord.getY();
                    // A single-value range shows only the default. Otherwise it renders as "min ~
                    // max(default)", for example 1 ~ 10(5). A unit label follows, using the
                    // measurement unit name when it is non-empty and the currency name otherwise.
                    if(rangeConditionValue.isSingleValue()) {
                        rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(rangeConditionValue.getDefaultValue()));
                    } else {
                        rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(rangeConditionValue.getMinValue()));
                        rsHtml.append(" ~ ");
                        rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(rangeConditionValue.getMaxValue()));
                        rsHtml.append("(");
                        rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(rangeConditionValue.getDefaultValue()));
                        rsHtml.append(")");
                    }

                    rsHtml.append("  ");
                    rsHtml.append(ReportPropertyEnum.MEASUREMENT_UNIT.getName(languageType));
                    rsHtml.append(" : ");

                    if(null != rangeConditionValue.getProductMeasurementUnitName() && StringUtil.isNotEmpty(rangeConditionValue.getProductMeasurementUnitName())) {
                        rsHtml.append(rangeConditionValue.getProductMeasurementUnitName());
                    } else {
                        rsHtml.append(rangeConditionValue.getCurrencyCodeName());
                    }
                    break;

                // 3. Interest
                case INTEREST:
                    InterestConditionValue interestConditionValue = (InterestConditionValue) complexConditionRecord.getY();
                    // Type "01" renders "min ~ max(rate)". Type "02" renders the spread rate label
                    // with min ~ max spread. Type "03" renders the reference product label with
                    // name(code). Any other type adds nothing.
                    if("01".equals(interestConditionValue.getType())) {
                        rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(interestConditionValue.getMinInterestRate()));
                        rsHtml.append(" ~ ");
                        rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(interestConditionValue.getMaxInterestRate()));
                        rsHtml.append("(");
                        rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(interestConditionValue.getRate()));
                        rsHtml.append(")");
                    } else {
                        if("02".equals(interestConditionValue.getType())) {
                            rsHtml.append(ReportPropertyEnum.SPREAD_RATE.getName(languageType));
                            rsHtml.append(" : ");

                            rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(interestConditionValue.getMinSprdRt()));
                            rsHtml.append(" ~ ");
                            rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(interestConditionValue.getMaxSprdRt()));
                        } else if("03".equals(interestConditionValue.getType())) {
                            rsHtml.append(ReportPropertyEnum.REFERENCE_PRODUCT.getName(languageType));
                            rsHtml.append(" : ");

                            rsHtml.append(interestConditionValue.getRefPdNm());
                            rsHtml.append("(");
                            rsHtml.append(interestConditionValue.getRefCndCd());
                            rsHtml.append(")");
                        }
                    }
                    break;

                // 4. Fee
                case FEE:
                    // A fee value is either a FeeConditionValue or a PdFeeDiscountDetail; anything
                    // else fails the cast below. Fee type "01" shows rates as "min ~ max(rate)",
                    // and "02" shows fixed amounts as "min ~ max(fixed)".
                    if(complexConditionRecord.getY() instanceof FeeConditionValue) {
                        FeeConditionValue feeConditionValue = (FeeConditionValue) complexConditionRecord.getY();
                        // 4-1. 일반적인 수수료율 값을 가지는 조건
                        if("01".equals(feeConditionValue.getFeeTpCd())) {
                            rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeConditionValue.getMinRt()));
                            rsHtml.append(" ~ ");
                            rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeConditionValue.getMaxRt()));
                            rsHtml.append("(");
                            rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeConditionValue.getRate()));
                            rsHtml.append(")");
                        }
                        // 4-2. 고정수수료 값을 가지는 조건
                        else {
                            if("02".equals(feeConditionValue.getFeeTpCd())) {
                                rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeConditionValue.getMinFixFeeAmt()));
                                rsHtml.append(" ~ ");
                                rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeConditionValue.getMaxFixFeeAmt()));
                                rsHtml.append("(");
                                rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(feeConditionValue.getFixed()));
                                rsHtml.append(")");
                            }
                        }
                    } else {
                        PdFeeDiscountDetail pdFeeDiscountDetail = (PdFeeDiscountDetail) complexConditionRecord.getY();
                        // 비율
                        if("01".equals(pdFeeDiscountDetail.getFeeRateAmountDistinctionCode())) {
                            rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(pdFeeDiscountDetail.getFeeDiscountMinimumAmount()));
                            rsHtml.append(" ~ ");
                            rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(pdFeeDiscountDetail.getFeeDiscountMaximumAmount()));
                            rsHtml.append("(");
                            rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(pdFeeDiscountDetail.getFeeDiscountRate()));
                            rsHtml.append("%)");
                        }
                        // 금액
                        else {
                            if("02".equals(pdFeeDiscountDetail.getFeeRateAmountDistinctionCode())) {
                                rsHtml.append(ProductConditionConvertor.convertBigDecimaltoPlainStringValue(pdFeeDiscountDetail.getFeeDiscountAmount()));
                            }
                        }
                    }
                    break;
            }

            rsHtml.append("</td>");
            rsHtml.append("</tr>");
        }

        // Unlike the other table renderers, no trailing line break is added after this table.
        rsHtml.append("</table>");
        return rsHtml.toString();
    }
}
