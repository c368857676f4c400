// Stands in for the zcx helper library's RSA helper (com.zcx.helper.secret.SecretRSA), on java.security.
package com.zcx.helper.secret;

import android.util.Base64;

import com.zcx.helper.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA with PEM keys from the app's assets: decrypts Base64 text with the PKCS#8 private key. */
public class SecretRSA {

    private final String privateKeyAsset;

    /** Only the private key is needed to decrypt; the public key asset is named for symmetry. */
    public SecretRSA(String publicKeyAsset, String privateKeyAsset) {
        this.privateKeyAsset = privateKeyAsset;
    }

    /** Decrypts block by block (RSA/ECB/PKCS1Padding); throws when the key asset is missing or wrong. */
    public String decrypt(String base64Cipher) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pem(privateKeyAsset)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.decode(base64Cipher, Base64.DEFAULT);
        int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] pem(String asset) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = AppApplication.INSTANCE.getAssets().open(asset)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        String text = new String(out.toByteArray(), StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----", "");
        return Base64.decode(text, Base64.DEFAULT);
    }
}
