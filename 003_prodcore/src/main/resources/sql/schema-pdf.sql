-- Tables of the product factory DAL group Pdf* (common/dal/prodconfig, IbatisPdf*DAO).
-- Columns follow the data objects: field tntInstId -> column TNT_INST_ID.

CREATE TABLE IF NOT EXISTS PD_CG_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_GRP_STS_CD               VARCHAR(128) NULL,
    STS_CHNG_DT                  DATETIME NULL,
    CND_GRP_NM                   VARCHAR(300) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_CG_STS_H (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    SEQ_NBR                      BIGINT NOT NULL DEFAULT 0,
    CND_GRP_STS_CD               VARCHAR(128) NULL,
    STS_CHNG_DT                  DATETIME NULL,
    STS_CHNG_HMS                 VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, SEQ_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_CGT_CT_CT_R (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD1            VARCHAR(64) NOT NULL,
    CND_CD1                      VARCHAR(64) NOT NULL,
    CND_BTWN_REL_TP_CD           VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_CD, CND_GRP_TMPLT_CD1, CND_CD1, CND_BTWN_REL_TP_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_CGT_CT_R (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    CMPX_CND_YN                  VARCHAR(128) NULL,
    CND_TP_CD                    VARCHAR(128) NULL,
    CND_DTLS_TP_CD               VARCHAR(128) NULL,
    CMPS_CND_YN                  VARCHAR(128) NULL,
    RNG_BSIC_VAL_EXSTNC_YN       VARCHAR(128) NULL,
    LIST_BSIC_VAL_EXSTNC_YN      VARCHAR(128) NULL,
    CND_VAL_DCSN_LVL_CD          VARCHAR(128) NULL,
    CND_QRY_SEQ                  BIGINT NOT NULL DEFAULT 0,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_CGT_CTV_CTV_R (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    LIST_CD                      VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD1            VARCHAR(64) NOT NULL,
    CND_CD1                      VARCHAR(64) NOT NULL,
    LIST_CD1                     VARCHAR(64) NOT NULL,
    CNDV_BTWN_REL_TP_CD          VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_CD, LIST_CD, CND_GRP_TMPLT_CD1, CND_CD1, LIST_CD1, CNDV_BTWN_REL_TP_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_CGT_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_NM             VARCHAR(300) NULL,
    CND_GRP_TMPLT_TP_CD          VARCHAR(128) NULL,
    ACTV_YN                      VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_CT_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    CND_NM                       VARCHAR(300) NULL,
    ACTV_YN                      VARCHAR(128) NULL,
    MSUR_UNIT_CD                 VARCHAR(128) NULL,
    CND_TP_CD                    VARCHAR(128) NULL,
    CND_DTLS_TP_CD               VARCHAR(128) NULL,
    LIST_EXSTNC_YN               VARCHAR(128) NULL,
    CND_CNTNT                    TEXT NULL,
    SNGL_VAL_YN                  VARCHAR(128) NULL,
    PAYER_ROLE_TP_CD             VARCHAR(128) NULL,
    RTRN_FEE_YN                  VARCHAR(128) NULL,
    PRE_POST_ACQSTN_DSCD         VARCHAR(128) NULL,
    LIST_REF_TP_CD               VARCHAR(128) NULL,
    REF_TGT_NM                   VARCHAR(300) NULL,
    AMT_TP_DSCD                  VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_CX_CMPS_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CMPX_STRCTR_ID               VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD1            VARCHAR(64) NOT NULL,
    CND_CD1                      VARCHAR(64) NOT NULL,
    CMPX_CND_CMPS_SEQ            BIGINT NOT NULL DEFAULT 0,
    CND_TP_CD                    VARCHAR(128) NULL,
    MSUR_UNIT_CD                 VARCHAR(128) NULL,
    CRNCY_CD                     VARCHAR(128) NULL,
    BLW_UNDR_DSCD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CMPX_STRCTR_ID, CND_GRP_TMPLT_CD1, CND_CD1)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_CX_STRC_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CMPX_STRCTR_ID               VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(128) NULL,
    CND_CD                       VARCHAR(128) NULL,
    CMPX_STRCTR_STS_CD           VARCHAR(128) NULL,
    DSCNT_CMPX_STRCTR_YN         VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CMPX_STRCTR_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_CX_TIER_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CMPX_STRCTR_ID               VARCHAR(64) NOT NULL,
    TIER_NBR                     BIGINT NOT NULL DEFAULT 0,
    CND_CD1                      VARCHAR(128) NULL,
    LIST_CD1                     VARCHAR(128) NULL,
    MIN_VAL1                     DECIMAL(27,9) NULL,
    MAX_VAL1                     DECIMAL(27,9) NULL,
    BLW_UNDR_DSCD1               VARCHAR(128) NULL,
    CND_CD2                      VARCHAR(128) NULL,
    LIST_CD2                     VARCHAR(128) NULL,
    MIN_VAL2                     DECIMAL(27,9) NULL,
    MAX_VAL2                     DECIMAL(27,9) NULL,
    BLW_UNDR_DSCD2               VARCHAR(128) NULL,
    CND_CD3                      VARCHAR(128) NULL,
    LIST_CD3                     VARCHAR(128) NULL,
    MIN_VAL3                     DECIMAL(27,9) NULL,
    MAX_VAL3                     DECIMAL(27,9) NULL,
    BLW_UNDR_DSCD3               VARCHAR(128) NULL,
    CND_CD4                      VARCHAR(128) NULL,
    LIST_CD4                     VARCHAR(128) NULL,
    MIN_VAL4                     DECIMAL(27,9) NULL,
    MAX_VAL4                     DECIMAL(27,9) NULL,
    BLW_UNDR_DSCD4               VARCHAR(128) NULL,
    CND_CD5                      VARCHAR(128) NULL,
    LIST_CD5                     VARCHAR(128) NULL,
    MIN_VAL5                     DECIMAL(27,9) NULL,
    MAX_VAL5                     DECIMAL(27,9) NULL,
    BLW_UNDR_DSCD5               VARCHAR(128) NULL,
    CND_CD6                      VARCHAR(128) NULL,
    LIST_CD6                     VARCHAR(128) NULL,
    MIN_VAL6                     DECIMAL(27,9) NULL,
    MAX_VAL6                     DECIMAL(27,9) NULL,
    BLW_UNDR_DSCD6               VARCHAR(128) NULL,
    CND_CD7                      VARCHAR(128) NULL,
    LIST_CD7                     VARCHAR(128) NULL,
    MIN_VAL7                     DECIMAL(27,9) NULL,
    MAX_VAL7                     DECIMAL(27,9) NULL,
    BLW_UNDR_DSCD7               VARCHAR(128) NULL,
    CND_CD8                      VARCHAR(128) NULL,
    LIST_CD8                     VARCHAR(128) NULL,
    MIN_VAL8                     DECIMAL(27,9) NULL,
    MAX_VAL8                     DECIMAL(27,9) NULL,
    BLW_UNDR_DSCD8               VARCHAR(128) NULL,
    CND_CD9                      VARCHAR(128) NULL,
    LIST_CD9                     VARCHAR(128) NULL,
    MIN_VAL9                     DECIMAL(27,9) NULL,
    MAX_VAL9                     DECIMAL(27,9) NULL,
    BLW_UNDR_DSCD9               VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CMPX_STRCTR_ID, TIER_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_DSTB_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    DSTB_ID                      VARCHAR(64) NOT NULL,
    DVLP_TASK_ID                 VARCHAR(128) NULL,
    DSTB_TP_DSCD                 VARCHAR(128) NULL,
    DSTB_STS_DSCD                VARCHAR(128) NULL,
    TGT_SYS_ENVRNMNT_DSCD        VARCHAR(128) NULL,
    APRVL_ID                     VARCHAR(128) NULL,
    REG_STAFF_ID                 VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, DSTB_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_DVLP_TASK_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    DVLP_TASK_ID                 VARCHAR(64) NOT NULL,
    DVLP_TASK_NM                 VARCHAR(300) NULL,
    DVLP_TASK_TP_CD              VARCHAR(128) NULL,
    DVLP_TASK_CNTNT              TEXT NULL,
    DVLP_TASK_TAG_CNTNT          TEXT NULL,
    DVLP_TASK_START_DT           DATETIME NULL,
    DVLP_TASK_END_DT             DATETIME NULL,
    PRGRS_STS_DSCD               VARCHAR(128) NULL,
    REG_DEPT_CD                  VARCHAR(128) NULL,
    REG_STAFF_ID                 VARCHAR(128) NULL,
    REG_DT                       DATETIME NULL,
    REL_CHNG_REQ_NBR             VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, DVLP_TASK_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_DVLP_TASK_OBJ_R (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    DVLP_TASK_ID                 VARCHAR(64) NOT NULL,
    TGT_OBJ_TP_CD                VARCHAR(64) NOT NULL,
    TGT_OBJ_CD                   VARCHAR(64) NOT NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, DVLP_TASK_ID, TGT_OBJ_TP_CD, TGT_OBJ_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_INFO_CHNG_H (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    DVLP_TASK_ID                 VARCHAR(64) NOT NULL,
    SEQ_NBR                      BIGINT NOT NULL DEFAULT 0,
    CHNG_TGT_TBL                 VARCHAR(128) NULL,
    CHNG_TGT_TBL_KEY             VARCHAR(1000) NULL,
    CHNG_TP_DSCD                 VARCHAR(128) NULL,
    TX_DATA_CNTNT                LONGTEXT NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, DVLP_TASK_ID, SEQ_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_LST_CT_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    LIST_CD                      VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_CD, LIST_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_LST_CT_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    LIST_CD                      VARCHAR(64) NOT NULL,
    LIST_CD_NM                   VARCHAR(300) NULL,
    ACTV_YN                      VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_CD, LIST_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_NBRG_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    NBRG_OBJ_DSCD                VARCHAR(64) NOT NULL,
    REF_KEY                      VARCHAR(200) NOT NULL,
    TOT_DIGIT_CNT                BIGINT NOT NULL DEFAULT 0,
    REF_DIGIT_CNT                BIGINT NOT NULL DEFAULT 0,
    LAST_NBR                     VARCHAR(200) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, NBRG_OBJ_DSCD, REF_KEY)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_ADD_INF_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    ADTNL_INFO_CD                VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    ADTNL_INFO_CNTNT             TEXT NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, ADTNL_INFO_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_BR_R (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    PD_BRNCH_REL_CD              VARCHAR(64) NOT NULL,
    BRNCH_CD                     VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, BRNCH_CD, PD_BRNCH_REL_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CG_R (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, CND_GRP_TMPLT_CD, CND_GRP_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CHNG_H (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    HST_SEQ_NBR                  INT NOT NULL DEFAULT 0,
    CHNG_SEQ_NBR                 INT NOT NULL DEFAULT 0,
    INDS_DSCD                    VARCHAR(128) NULL,
    BIZ_DSCD                     VARCHAR(128) NULL,
    PD_TP_CD                     VARCHAR(128) NULL,
    PD_TMPLT_CD                  VARCHAR(128) NULL,
    PD_NM                        VARCHAR(300) NULL,
    SALE_START_DT                DATETIME NULL,
    SALE_END_DT                  DATETIME NULL,
    PD_STS_CD                    VARCHAR(128) NULL,
    PCKG_PD_YN                   VARCHAR(128) NULL,
    ALNC_CNTRCT_NBR              VARCHAR(128) NULL,
    BNFT_BASE_DSCD               VARCHAR(128) NULL,
    PRCSNG_POT_DSCD              VARCHAR(128) NULL,
    DMFR_SALES_DSCD              VARCHAR(128) NULL,
    CMPGN_ID                     VARCHAR(128) NULL,
    PRVD_CND_EXIST_YN            VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, HST_SEQ_NBR, CHNG_SEQ_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CL_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    PD_CL_TP_CD                  VARCHAR(64) NOT NULL,
    PD_CL_DTL_DSCD               VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, PD_CL_TP_CD, PD_CL_DTL_DSCD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CND_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    STS_CHNG_DT                  DATETIME NULL,
    CND_TP_CD                    VARCHAR(128) NULL,
    CMPX_CND_YN                  VARCHAR(128) NULL,
    CMPX_STRCTR_ID               VARCHAR(128) NULL,
    TIER_APLY_CALCN_WAY_CD       VARCHAR(128) NULL,
    CND_STS_CD                   VARCHAR(128) NULL,
    CND_VAL_DCSN_LVL_CD          VARCHAR(128) NULL,
    CND_VAL_NULL_YN              VARCHAR(128) NULL,
    MNDTRY_NEG_CND_YN            VARCHAR(128) NULL,
    PAYER_ROLE_TP_CD             VARCHAR(128) NULL,
    RTRN_FEE_YN                  VARCHAR(128) NULL,
    TIER_HST_EXIST_YN            VARCHAR(128) NULL,
    CND_VAL_APLY_WAY_CD          VARCHAR(128) NULL,
    EVENT_CD                     VARCHAR(128) NULL,
    STEP_CND_CD                  VARCHAR(128) NULL,
    TRM_CALCN_WAY_CD             VARCHAR(128) NULL,
    INT_YEAR_CALCN_BASE_DAY_CD   VARCHAR(128) NULL,
    INT_CALCN_WAY_CD             VARCHAR(128) NULL,
    INT_RT_APLY_BASE_DAY_CD      VARCHAR(128) NULL,
    PRF_INT_RT_APLY_TM_CD        VARCHAR(128) NULL,
    CHILD_PD_USE_YN              VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CND_STS_H (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    SEQ_NBR                      BIGINT NOT NULL DEFAULT 0,
    CND_STS_CD                   VARCHAR(128) NULL,
    STS_CHNG_DT                  DATETIME NULL,
    STS_CHNG_HMS                 VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT, SEQ_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CUSEG_R (
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    CUST_SGMNT_CD                VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, CUST_SGMNT_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CUST_R (
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    PD_CUST_REL_CD               VARCHAR(64) NOT NULL,
    CUST_ID                      VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, PD_CUST_REL_CD, CUST_ID, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CX_FEE_CND_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    CMPX_STRCTR_ID               VARCHAR(64) NOT NULL,
    TIER_NBR                     BIGINT NOT NULL DEFAULT 0,
    APLY_END_DT                  DATETIME NULL,
    LEVY_BASE_DSCD               VARCHAR(128) NULL,
    LEVY_CRNCY_DSCD              VARCHAR(128) NULL,
    LEVY_TM_DSCD                 VARCHAR(128) NULL,
    BSIC_FIX_FEE_AMT             DECIMAL(27,9) NULL,
    BSIC_RT                      DECIMAL(27,9) NULL,
    FEE_LEVY_MAX_AMT             DECIMAL(27,9) NULL,
    FEE_LEVY_MIN_AMT             DECIMAL(27,9) NULL,
    FEE_TP_CD                    VARCHAR(128) NULL,
    RT_MSUR_UNIT_CD              VARCHAR(128) NULL,
    MIN_FIX_FEE_AMT              DECIMAL(27,9) NULL,
    MAX_FIX_FEE_AMT              DECIMAL(27,9) NULL,
    FIX_FEE_INCRS_AMT            DECIMAL(27,9) NULL,
    MIN_RT                       DECIMAL(27,9) NULL,
    MAX_RT                       DECIMAL(27,9) NULL,
    UNIT_INCRS_RT                DECIMAL(27,9) NULL,
    LEVY_FRQ_DSCD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    CND_STS_CD                   VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT, CMPX_STRCTR_ID, TIER_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CX_INT_CND_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    CMPX_STRCTR_ID               VARCHAR(64) NOT NULL,
    TIER_NBR                     BIGINT NOT NULL DEFAULT 0,
    APLY_END_DT                  DATETIME NULL,
    INT_RT_APLY_WAY_CD           VARCHAR(128) NULL,
    INT_RT_DATA_TP_CD            VARCHAR(128) NULL,
    VAR_INT_RT_APLY_WAY_CD       VARCHAR(128) NULL,
    VAR_INT_RT_CYCL_CALCN_BASE_CD VARCHAR(128) NULL,
    VAR_INT_RT_APLY_CYCL_CNT     BIGINT NOT NULL DEFAULT 0,
    FRST_FIX_IRT_APLY_TRM_CNT    BIGINT NOT NULL DEFAULT 0,
    MIN_INT_RT                   DECIMAL(27,9) NULL,
    MAX_INT_RT                   DECIMAL(27,9) NULL,
    BSIC_INT_RT                  DECIMAL(27,9) NULL,
    BASE_INT_RT_DATA_TP_DSCD     VARCHAR(128) NULL,
    BASE_INT_RT_KND_CD           VARCHAR(128) NULL,
    APLY_MIN_INT_RT              DECIMAL(27,9) NULL,
    APLY_MAX_INT_RT              DECIMAL(27,9) NULL,
    FRCTN_APLY_CNT               BIGINT NOT NULL DEFAULT 0,
    FRCTN_APLY_WAY_CD            VARCHAR(128) NULL,
    FIX_TRM_DATA_TP_DSCD         VARCHAR(128) NULL,
    FIX_TRM_REF_CND_CD           VARCHAR(128) NULL,
    FRST_FIX_IRT_APLY_TRM_DSCD   VARCHAR(128) NULL,
    BASE_INT_RT_APLY_TM_CD       VARCHAR(128) NULL,
    BASE_INT_RT_APLY_WAY_CD      VARCHAR(128) NULL,
    SPRD_APLY_FORMULA_CD         VARCHAR(128) NULL,
    MIN_SPRD_RT                  DECIMAL(27,9) NULL,
    MAX_SPRD_RT                  DECIMAL(27,9) NULL,
    REF_PD_CD                    VARCHAR(128) NULL,
    REF_CND_CD                   VARCHAR(128) NULL,
    REF_REF_CND_CD               VARCHAR(128) NULL,
    REF_CND_LIST_CD              VARCHAR(128) NULL,
    REF_CND_MSUR_UT_CD           VARCHAR(128) NULL,
    VAR_FRQ_REF_CND_CD           VARCHAR(128) NULL,
    REF_CND_VAL                  DECIMAL(27,9) NULL,
    REF_CND_VAL_APLY_DSCD        VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    CND_STS_CD                   VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT, CMPX_STRCTR_ID, TIER_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CX_LST_CND_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    CMPX_STRCTR_ID               VARCHAR(64) NOT NULL,
    TIER_NBR                     BIGINT NOT NULL DEFAULT 0,
    LIST_CD                      VARCHAR(64) NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    BSIC_VAL_YN                  VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    CND_STS_CD                   VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT, CMPX_STRCTR_ID, TIER_NBR, LIST_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_CX_RNG_CND_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    CMPX_STRCTR_ID               VARCHAR(64) NOT NULL,
    TIER_NBR                     BIGINT NOT NULL DEFAULT 0,
    APLY_END_DT                  DATETIME NULL,
    MIN_VAL                      DECIMAL(27,9) NULL,
    MAX_VAL                      DECIMAL(27,9) NULL,
    BSIC_VAL                     DECIMAL(27,9) NULL,
    INCRS_VAL                    DECIMAL(27,9) NULL,
    MSUR_UNIT_CD                 VARCHAR(128) NULL,
    CRNCY_CD                     VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    CND_STS_CD                   VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT, CMPX_STRCTR_ID, TIER_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_DOC_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    DOC_SEQ_NBR                  BIGINT NOT NULL DEFAULT 0,
    APLY_START_DT                DATETIME NULL,
    APLY_END_DT                  DATETIME NULL,
    DOC_ID                       VARCHAR(128) NULL,
    PD_DOC_USAGE_DSCD            VARCHAR(128) NULL,
    MNDTRY_YN                    VARCHAR(128) NULL,
    DOC_CNTNT                    TEXT NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, DOC_SEQ_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_DTL_TYP_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    INDS_DSCD                    VARCHAR(64) NOT NULL,
    BIZ_DSCD                     VARCHAR(64) NOT NULL,
    PD_TP_CD                     VARCHAR(64) NOT NULL,
    PD_DTLS_TP_CD1               VARCHAR(64) NOT NULL,
    PD_DTLS_TP_CD2               VARCHAR(128) NULL,
    PD_DTLS_TP_NM                VARCHAR(300) NULL,
    PD_DTLS_TP_LVL_NBR           BIGINT NOT NULL DEFAULT 0,
    ACTV_YN                      VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, INDS_DSCD, BIZ_DSCD, PD_TP_CD, PD_DTLS_TP_CD1)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_FEE_CND_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    LEVY_BASE_DSCD               VARCHAR(128) NULL,
    LEVY_CRNCY_DSCD              VARCHAR(128) NULL,
    LEVY_TM_DSCD                 VARCHAR(128) NULL,
    BSIC_FIX_FEE_AMT             DECIMAL(27,9) NULL,
    BSIC_RT                      DECIMAL(27,9) NULL,
    FEE_LEVY_MAX_AMT             DECIMAL(27,9) NULL,
    FEE_LEVY_MIN_AMT             DECIMAL(27,9) NULL,
    FEE_TP_CD                    VARCHAR(128) NULL,
    RT_MSUR_UNIT_CD              VARCHAR(128) NULL,
    MIN_FIX_FEE_AMT              DECIMAL(27,9) NULL,
    MAX_FIX_FEE_AMT              DECIMAL(27,9) NULL,
    FIX_FEE_INCRS_AMT            DECIMAL(27,9) NULL,
    MIN_RT                       DECIMAL(27,9) NULL,
    MAX_RT                       DECIMAL(27,9) NULL,
    UNIT_INCRS_RT                DECIMAL(27,9) NULL,
    LEVY_FRQ_DSCD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_INT_CND_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    INT_RT_APLY_WAY_CD           VARCHAR(128) NULL,
    INT_RT_DATA_TP_CD            VARCHAR(128) NULL,
    VAR_INT_RT_APLY_WAY_CD       VARCHAR(128) NULL,
    VAR_INT_RT_CYCL_CALCN_BASE_CD VARCHAR(128) NULL,
    VAR_INT_RT_APLY_CYCL_CNT     BIGINT NOT NULL DEFAULT 0,
    FRST_FIX_IRT_APLY_TRM_CNT    BIGINT NOT NULL DEFAULT 0,
    MIN_INT_RT                   DECIMAL(27,9) NULL,
    MAX_INT_RT                   DECIMAL(27,9) NULL,
    BSIC_INT_RT                  DECIMAL(27,9) NULL,
    BASE_INT_RT_DATA_TP_DSCD     VARCHAR(128) NULL,
    BASE_INT_RT_KND_CD           VARCHAR(128) NULL,
    APLY_MIN_INT_RT              DECIMAL(27,9) NULL,
    APLY_MAX_INT_RT              DECIMAL(27,9) NULL,
    FRCTN_APLY_CNT               BIGINT NOT NULL DEFAULT 0,
    FRCTN_APLY_WAY_CD            VARCHAR(128) NULL,
    FIX_TRM_DATA_TP_DSCD         VARCHAR(128) NULL,
    FIX_TRM_REF_CND_CD           VARCHAR(128) NULL,
    FRST_FIX_IRT_APLY_TRM_DSCD   VARCHAR(128) NULL,
    BASE_INT_RT_APLY_TM_CD       VARCHAR(128) NULL,
    BASE_INT_RT_APLY_WAY_CD      VARCHAR(128) NULL,
    SPRD_APLY_FORMULA_CD         VARCHAR(128) NULL,
    MIN_SPRD_RT                  DECIMAL(27,9) NULL,
    MAX_SPRD_RT                  DECIMAL(27,9) NULL,
    REF_PD_CD                    VARCHAR(128) NULL,
    REF_CND_CD                   VARCHAR(128) NULL,
    REF_REF_CND_CD               VARCHAR(128) NULL,
    REF_CND_LIST_CD              VARCHAR(128) NULL,
    REF_CND_MSUR_UT_CD           VARCHAR(128) NULL,
    VAR_FRQ_REF_CND_CD           VARCHAR(128) NULL,
    REF_CND_VAL                  DECIMAL(27,9) NULL,
    REF_CND_VAL_APLY_DSCD        VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_LST_CND_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    LIST_CD                      VARCHAR(64) NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    BSIC_VAL_YN                  VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT, LIST_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_M (
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    INDS_DSCD                    VARCHAR(128) NULL,
    BIZ_DSCD                     VARCHAR(128) NULL,
    PD_TP_CD                     VARCHAR(128) NULL,
    PD_TMPLT_CD                  VARCHAR(128) NULL,
    PD_NM                        VARCHAR(300) NULL,
    SALE_START_DT                DATETIME NULL,
    SALE_END_DT                  DATETIME NULL,
    STS_CHNG_DT                  DATETIME NULL,
    PD_STS_CD                    VARCHAR(128) NULL,
    PD_TP_DSCD                   VARCHAR(128) NULL,
    PCKG_PD_YN                   VARCHAR(128) NULL,
    ALNC_CNTRCT_NBR              VARCHAR(128) NULL,
    BNFT_BASE_DSCD               VARCHAR(128) NULL,
    PRCSNG_POT_DSCD              VARCHAR(128) NULL,
    DMFR_SALES_DSCD              VARCHAR(128) NULL,
    CMPGN_ID                     VARCHAR(128) NULL,
    PRVD_CND_EXIST_YN            VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_NM_D (
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    PD_NM_TP_CD                  VARCHAR(64) NOT NULL,
    LNG_DSCD                     VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    PD_NM                        VARCHAR(300) NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, PD_NM_TP_CD, LNG_DSCD, PD_NM, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_R (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    INDS_DSCD1                   VARCHAR(128) NULL,
    BIZ_DSCD1                    VARCHAR(128) NULL,
    PD_TP_CD1                    VARCHAR(128) NULL,
    PD_TMPLT_CD1                 VARCHAR(128) NULL,
    PD_CD1                       VARCHAR(128) NULL,
    PD_INFO_DSCD1                VARCHAR(128) NULL,
    PD_BTWN_REL_CD               VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    PCKG_PD_MNDTRY_YN            VARCHAR(128) NULL,
    CNVRSN_RT                    DECIMAL(27,9) NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    KEY IX_PDF_PD_R (TNT_INST_ID, PD_INFO_DSCD, PD_CD, PD_BTWN_REL_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_RNG_CND_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    MIN_VAL                      DECIMAL(27,9) NULL,
    INCRS_VAL                    DECIMAL(27,9) NULL,
    MAX_VAL                      DECIMAL(27,9) NULL,
    BSIC_VAL                     DECIMAL(27,9) NULL,
    MSUR_UNIT_CD                 VARCHAR(128) NULL,
    CRNCY_CD                     VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_STS_H (
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    SEQ_NBR                      BIGINT NOT NULL DEFAULT 0,
    PD_STS_CD                    VARCHAR(128) NULL,
    STS_CHNG_DT                  DATETIME NULL,
    STS_CHNG_HMS                 VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, SEQ_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_TYP_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    INDS_DSCD                    VARCHAR(64) NOT NULL,
    BIZ_DSCD                     VARCHAR(64) NOT NULL,
    PD_TP_CD                     VARCHAR(64) NOT NULL,
    PD_TP_NM                     VARCHAR(300) NULL,
    ACTV_YN                      VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, INDS_DSCD, BIZ_DSCD, PD_TP_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PDT_CGT_R (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    INDS_DSCD                    VARCHAR(128) NULL,
    BIZ_DSCD                     VARCHAR(128) NULL,
    PD_TP_CD                     VARCHAR(128) NULL,
    PD_TMPLT_CD                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    INQRY_SEQ                    INT NOT NULL DEFAULT 0,
    MNDTRY_YN                    VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_TMPLT_CD, CND_GRP_TMPLT_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PDT_M (
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    INDS_DSCD                    VARCHAR(128) NULL,
    BIZ_DSCD                     VARCHAR(128) NULL,
    PD_TP_CD                     VARCHAR(128) NULL,
    PD_TMPLT_CD                  VARCHAR(64) NOT NULL,
    PD_TMPLT_NM                  VARCHAR(300) NULL,
    STS_CHNG_DT                  DATETIME NULL,
    PD_DTLS_TP_CD1               VARCHAR(128) NULL,
    PD_TMPLT_STS_CD              VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_TMPLT_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PDT_STS_H (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    INDS_DSCD                    VARCHAR(128) NULL,
    BIZ_DSCD                     VARCHAR(128) NULL,
    PD_TP_CD                     VARCHAR(128) NULL,
    PD_TMPLT_CD                  VARCHAR(64) NOT NULL,
    SEQ_NBR                      BIGINT NOT NULL DEFAULT 0,
    PD_TMPLT_STS_CD              VARCHAR(128) NULL,
    STS_CHNG_DT                  DATETIME NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_TMPLT_CD, SEQ_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_RNG_CT_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    MSUR_UNIT_CD                 VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    MIN_VAL                      DECIMAL(27,9) NULL,
    MAX_VAL                      DECIMAL(27,9) NULL,
    CRNCY_CD                     VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_CD, MSUR_UNIT_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_USER_INFO_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    STAFF_ID                     VARCHAR(64) NOT NULL,
    STAFF_NM                     VARCHAR(300) NULL,
    PASSWD                       VARCHAR(128) NULL,
    LAST_LOGIN_DT                DATETIME NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, STAFF_ID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

