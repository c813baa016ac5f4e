/*
 * Seeds three sys_user rows in an in-memory H2 database, runs the application once, and compares
 * every row afterwards.
 */
package com.solterio.sync.fund;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:fund;DB_CLOSE_ON_EXIT=FALSE")
public class StartFundSyncApplicationTest {
    /** 110101199003071234 encrypted with the public half of RSAUtil's key. */
    private static final String ENCRYPTED = "T6AGilzoo8HGS6mz9UfBbyLWSnFMYJ6rABTlU3tXFGJ8usK0cyxPHp38aILI2ZXVOSXRUYSVfCySlHH29+K/Va5MfvEqVY875HBmHFXKJ/meGu/8Vx+5yahgRzYcnHGl7OKrwYJ/njKeBYhEtZnfQWTG2dr2eE8HolxZI44WVrs=";

    @Autowired
    private StartFundSyncApplication application;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    public void decryptsGoodRowsAndKeepsTheOthers() throws Exception {
        String sql = "insert into sys_user (id, identity_card, account) values (?, ?, ?)";
        jdbc.update(sql, 1, ENCRYPTED, "a1");
        // Rows 2 and 3 hold values the Base64 decoder rejects, and the expected output shows both
        // rows left exactly as they were.
        jdbc.update(sql, 2, "not-encrypted", "a2");
        jdbc.update(sql, 3, " ", "a3");
        application.run();
        // Only row 1 changes: its identity card becomes the plaintext and its account is
        // overwritten with that same value; ordering by id keeps the list string stable.
        assertEquals("[{IDENTITY_CARD=110101199003071234, ACCOUNT=110101199003071234}, "
                + "{IDENTITY_CARD=not-encrypted, ACCOUNT=a2}, {IDENTITY_CARD= , ACCOUNT=a3}]",
                jdbc.queryForList("select identity_card, account from sys_user order by id").toString());
    }
}
