package com.galralia.pf.prodcore.common.dal.calcnconfig.ibatis;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Scanner;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

/**
 * Scratch database for the tests of the calculation sqlMaps: drops and creates database
 * {@value #DATABASE} on the local MariaDB (127.0.0.1:3306, root, empty password), runs
 * sql/schema-calcn.sql from the classpath in it and builds a SqlMapClient over the given
 * sqlmap/calcn files. The DAOs pick their statement variant by CommonContextManager.getSystemDbms(),
 * which reads ProductFacoty.properties from the context class loader; that file ships with the web
 * app (002_pf), so the tests answer it with {@value #SETTINGS}.
 */
public final class CalcnSqlMapTestDatabase {

    public static final String DATABASE = "pf_test_dal_calcn";

    private static final String SERVER_URL = "jdbc:mariadb://127.0.0.1:3306/";

    private static final String SETTINGS = "system.dbms=mysql";

    private CalcnSqlMapTestDatabase() {
    }

    public static SqlMapClient create(String... sqlMapFiles) throws Exception {
        useSettings();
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
        for (String file : sqlMapFiles) {
            config.append(" <sqlMap resource=\"sqlmap/calcn/").append(file).append("\"/>\n");
        }
        config.append("</sqlMapConfig>\n");
        return SqlMapClientBuilder.buildSqlMapClient(new StringReader(config.toString()));
    }

    /**
     * The calculation repositories take their DAOs through @Autowired fields only: a test sets
     * the field directly.
     */
    public static void inject(Object target, String fieldName, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static void useSettings() {
        final ClassLoader parent = Thread.currentThread().getContextClassLoader();
        if (parent.getResource("ProductFacoty.properties") != null) {
            return;
        }
        Thread.currentThread().setContextClassLoader(new ClassLoader(parent) {
            @Override
            public InputStream getResourceAsStream(String name) {
                if ("ProductFacoty.properties".equals(name)) {
                    return new ByteArrayInputStream(SETTINGS.getBytes());
                }
                return super.getResourceAsStream(name);
            }
        });
    }

    private static String readSchema() {
        InputStream in = CalcnSqlMapTestDatabase.class.getClassLoader().getResourceAsStream("sql/schema-calcn.sql");
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        try {
            return scanner.hasNext() ? scanner.next() : "";
        } finally {
            scanner.close();
        }
    }
}
