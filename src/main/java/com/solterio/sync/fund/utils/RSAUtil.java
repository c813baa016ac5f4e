/*
 * Turns Base64 RSA ciphertext back into UTF-8 text with a private key held as a Base64 PKCS#8
 * constant; the one static method keeps no state between calls.
 */
package com.solterio.sync.fund.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAUtil {
    /** Base64 PKCS#8 private key of the pair whose public half encrypts the identity cards. */
    private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgLJIbDBTLt7InCukr3JPoujwVC2SumQTmtkxk3uKILqs6QvWx3vnH5PuDb+sN0UOsG0/b4kfHgnUb1ptu2Da4RNVD0zL5XFhIDFOEG1fQ1kzXNZrT5XwjYYlhyf4LolnSa3tF6ZhxT2iDsOgoXVlDzwKDqTQI2v12kS/hfddnCR0cHnXlcHLxEZHMTRpMGYaKpy72YBmVJTgvpiuWPvpZYZ0OmVQJQZE5bqsfmcQF520m/MceLMGfXS1z5ER4wGPJ2AHkWkUyxU1K3dOn+ube5JbNljHrq5wUgf9ca4LVvI/ye3zV40TiQC7bQyAccL9oaB72CCms2HASYmLD2U8JicNpuDb95evkpkupxXUOMLFD2+vaE0UDge7hFyPcs64UcugoimY9v9Z966lDnGLyhuBn1d5ZO9HTQS29JbgwuD75/RPNXnWxU+Bhz9QEHrlqcINJFSibI9H9DOYTUaNf2R23P6W65Jkw1LQV702Y5cvEyRJJgb1isTec3nMTtQzl9T2Rx2rV8dSiaznJE2QAPqjXaoJdQEpyDbYFAEBLjpEEmh8unRuHJniVTaZtYn53HSJtuEoPwQxEBZc3su3N2PK6MH/HSa66M0AKXVKRgqOXEXY10WWeM+GqqvzooqRCJ2PGjl5eE+sRPu8r2cumTT5vawoowbEAJg3IJpK6WvIAxExEu9mxrJHpn4NsYD4qhG7D3y2YgOSaQEpiFT6YaeV2+lNHY62vFtxvlI9zQf3rpAgaY57QuSRY3c0woECyYzosbQ5ybalHRDB7BUlNon2SROuU7RXvFg";

    /** Decrypts Base64 RSA (PKCS#1 v1.5) ciphertext into UTF-8 text. */
    public static String decryptByPrivateKey(String data) throws Exception {
        // A fresh Cipher is made on every call, so concurrent callers never share one.
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY))));
        // Text that is not Base64, such as one with a hyphen or a lone space, makes the decoder
        // throw IllegalArgumentException, and ciphertext that fails to unpad under this key makes
        // doFinal throw; both reach the caller.
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }
}
