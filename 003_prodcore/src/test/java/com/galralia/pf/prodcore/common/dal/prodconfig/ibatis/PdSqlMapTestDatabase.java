package com.galralia.pf.prodcore.common.dal.prodconfig.ibatis;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Scanner;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

/**
 * Scratch database for the tests of the Pd* sqlMaps: drops and creates database
 * {@value #DATABASE} on the local MariaDB (127.0.0.1:3306, root, empty password), runs
 * sql/schema-pd.sql from the classpath in it and builds a SqlMapClient over every file of
 * sqlmap/pd. The database and the client are made once per JVM, by the first {@link #create},
 * {@link #clear} or {@link #execute}; {@link #clear} empties the tables a test writes.
 */
public final class PdSqlMapTestDatabase {

    public static final String DATABASE = "pf_test_dal_pd";

    private static final String SERVER_URL = "jdbc:mariadb://127.0.0.1:3306/";

    private static SqlMapClient client;

    private PdSqlMapTestDatabase() {
    }

    public static synchronized SqlMapClient create() throws Exception {
        if (client == null) {
            client = build();
        }
        return client;
    }

    /** Deletes every row of the given tables. */
    public static void clear(String... tables) throws Exception {
        for (String table : tables) {
            execute("DELETE FROM " + table);
        }
    }

    private static SqlMapClient build() throws Exception {
        Class.forName("org.mariadb.jdbc.Driver");
        Connection connection = DriverManager.getConnection(SERVER_URL, "root", "");
        try {
            Statement statement = connection.createStatement();
            statement.execute("DROP DATABASE IF EXISTS " + DATABASE);
            statement.execute("CREATE DATABASE " + DATABASE + " DEFAULT CHARACTER SET utf8mb4");
            statement.execute("USE " + DATABASE);
            for (String sql : readSchema().split(";")) {
                if (sql.contains("CREATE TABLE")) {
                    statement.execute(sql);
                }
            }
        } finally {
            connection.close();
        }

        StringBuilder config = new StringBuilder();
        config.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
            .append("<!DOCTYPE sqlMapConfig PUBLIC \"-//ibatis.apache.org//DTD SQL Map Config 2.0//EN\"")
            .append(" \"http://ibatis.apache.org/dtd/sql-map-config-2.dtd\">\n")
            .append("<sqlMapConfig>\n")
            .append(" <transactionManager type=\"JDBC\">\n")
            .append("  <dataSource type=\"SIMPLE\">\n")
            .append("   <property name=\"JDBC.Driver\" value=\"org.mariadb.jdbc.Driver\"/>\n")
            .append("   <property name=\"JDBC.ConnectionURL\" value=\"").append(SERVER_URL).append(DATABASE).append("\"/>\n")
            .append("   <property name=\"JDBC.Username\" value=\"root\"/>\n")
            .append("   <property name=\"JDBC.Password\" value=\"\"/>\n")
            .append("   <property name=\"JDBC.DefaultAutoCommit\" value=\"true\"/>\n")
            .append("  </dataSource>\n")
            .append(" </transactionManager>\n");
        URL dir = PdSqlMapTestDatabase.class.getClassLoader().getResource("sqlmap/pd");
        String[] files = new File(dir.toURI()).list();
        Arrays.sort(files);
        for (String file : files) {
            if (file.endsWith(".xml")) {
                config.append(" <sqlMap resource=\"sqlmap/pd/").append(file).append("\"/>\n");
            }
        }
        config.append("</sqlMapConfig>\n");
        return SqlMapClientBuilder.buildSqlMapClient(new StringReader(config.toString()));
    }

    /** Runs one statement of test data against the scratch database, made first where it is not yet. */
    public static void execute(String sql) throws Exception {
        create();
        Connection connection = DriverManager.getConnection(SERVER_URL + DATABASE, "root", "");
        try {
            connection.createStatement().execute(sql);
        } finally {
            connection.close();
        }
    }

    /** Gives the DAO the client the way Spring does. */
    public static <T extends SqlMapClientDaoSupport> T wire(T dao, SqlMapClient sqlMapClient) throws Exception {
        dao.setSqlMapClient(sqlMapClient);
        dao.afterPropertiesSet();
        return dao;
    }

    private static String readSchema() {
        InputStream in = PdSqlMapTestDatabase.class.getClassLoader().getResourceAsStream("sql/schema-pd.sql");
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        try {
            return scanner.hasNext() ? scanner.next() : "";
        } finally {
            scanner.close();
        }
    }
}
