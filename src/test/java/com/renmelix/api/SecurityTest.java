/*
 * Checks the public API with round trips on a text that mixes Chinese and ASCII. Ciphers made
 * under the pin key and the work key must decrypt back to the text, and signatures must verify
 * only for their own text. Malformed input must give null or false rather than a result.
 */
package com.renmelix.api;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SecurityTest {

    private static final String TEXT = "中文 text";

    @Test
    public void pinKeyRoundTrip() throws Exception {
        String cipher = new Encrypt().encryptByPK(TEXT);
        // A pin cipher splits into exactly three parts on |.
        assertEquals(3, cipher.split("\\|").length);
        assertEquals(TEXT, new Decrypt().decryptByPK(cipher));
    }

    @Test
    public void workKeyRoundTrip() throws Exception {
        String cipher = new Encrypt().encryptByWK(TEXT);
        // The same text must give different ciphers under the work key and the pin key.
        assertNotEquals(cipher, new Encrypt().encryptByPK(TEXT));
        assertEquals(TEXT, new Decrypt().decryptByWK(cipher));
    }

    @Test
    public void pinCipherDoesNotDecryptUnderWorkKey() throws Exception {
        String cipher = new Encrypt().encryptByPK(TEXT);
        try {
            // This passes either way: a wrong-key decryption may return other text or throw, and
            // only a return of the original text fails.
            assertNotEquals(TEXT, new Decrypt().decryptByWK(cipher));
        } catch (Exception e) {
            // a wrong key may also fail the padding check
        }
    }

    @Test
    public void malformedCipherDecryptsToNull() throws Exception {
        Decrypt decrypt = new Decrypt();
        // The cases are null, empty, an empty third part, two parts and four parts, and each must
        // give null from both decrypt methods.
        for (String bad : new String[]{null, "", "abc|app|", "abc|app", "a|b|c|d"}) {
            assertNull(decrypt.decryptByPK(bad));
            assertNull(decrypt.decryptByWK(bad));
        }
    }

    @Test
    public void signThenVerify() throws Exception {
        Sign sign = new Sign();
        String signature = sign.sign(TEXT);
        assertTrue(sign.verify(TEXT, signature));
        assertFalse(sign.verify("other text", signature));
        assertFalse(sign.verify(TEXT, sign.sign("other text")));
    }

    @Test
    public void malformedSignatureIsRejected() throws Exception {
        Sign sign = new Sign();
        String mac = sign.sign(TEXT).split("\\|")[0];
        // Null, empty, the first part alone, that part with an empty tail and that part with two
        // extra parts must all be rejected.
        for (String bad : new String[]{null, "", mac, mac + "|", mac + "|1|1"}) {
            assertFalse(sign.verify(TEXT, bad));
        }
    }

    @Test
    public void shaDigestMatchesPublishedValue() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", SHAEncrypt.encrypt("abc"));
        // sha256sum of the UTF-8 bytes
        assertEquals("45d0b9a49c65bf18079617c83e8caf58c53e4ef8960a5f0ef7db38f4911d33ad", SHAEncrypt.encrypt(TEXT));
    }
}
