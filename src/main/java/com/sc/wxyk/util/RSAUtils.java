/*
 * Turns RSA keys held as Base64 text into key objects and runs encryption, decryption, signing and
 * verification with them, so callers pass and get back only strings and byte arrays. Every cipher
 * call goes through run, which builds a new PKCS#1-padded Cipher each time. Every key string is
 * parsed again by publicKey or privateKey, so no key or cipher is kept between calls. initKey
 * makes a pair that getPublicKey and getPrivateKey export in the same X.509 and PKCS#8 forms those
 * parsers read back.
 */
package com.sc.wxyk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA with keys as Base64 text (X.509 public, PKCS#8 private): passwords are sent encrypted with the
 * public key the server hands out for each request (encodePwd).
 */
public class RSAUtils {

    public static final String KEY_ALGORITHM = "RSA";
    public static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
    private static final String PUBLIC_KEY = "RSAPublicKey";
    private static final String PRIVATE_KEY = "RSAPrivateKey";

    /** The password encrypted with the server's public key, as Base64 text. */
    public static String encodePwd(String pwd, String publicKey) throws Exception {
        // With a 1024-bit key the cipher text is 128 bytes whatever the password's length. NO_WRAP
        // Base64 turns that into one line of 172 characters.
        return encryptBASE64(encryptByPublicKey(pwd, publicKey));
    }

    /**
     * Malformed text makes Base64.decode throw IllegalArgumentException, and the callers pass it
     * on.
     */
    public static byte[] decryptBASE64(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /**
     * NO_WRAP writes the output as a single line with no line breaks, the form that decryptBASE64
     * and the key parsers read.
     */
    public static String encryptBASE64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Hashes data with SHA-256 and signs the hash with the PKCS#8 private key. The signature is as
     * long as the key's modulus: 128 bytes for a 1024-bit key.
     */
    public static String sign(byte[] data, String privateKey) throws Exception {
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(privateKey(privateKey));
        signature.update(data);
        return encryptBASE64(signature.sign());
    }

    /**
     * Returns false when the signature does not match data. sign must be the Base64 text that sign
     * produced with the matching private key.
     */
    public static boolean verify(byte[] data, String publicKey, String sign) throws Exception {
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initVerify(publicKey(publicKey));
        signature.update(data);
        return signature.verify(decryptBASE64(sign));
    }

    public static byte[] decryptByPrivateKey(byte[] data, String key) throws Exception {
        return run(Cipher.DECRYPT_MODE, privateKey(key), data);
    }

    /** data is Base64 text. */
    public static byte[] decryptByPrivateKey(String data, String key) throws Exception {
        return decryptByPrivateKey(decryptBASE64(data), key);
    }

    public static byte[] decryptByPublicKey(byte[] data, String key) throws Exception {
        return run(Cipher.DECRYPT_MODE, publicKey(key), data);
    }

    /**
     * The UTF-8 bytes must fit one RSA block. PKCS#1 padding takes 11 bytes, so a 1024-bit key
     * accepts at most 117 bytes, for example 39 three-byte Chinese characters; longer input makes
     * doFinal throw.
     */
    public static byte[] encryptByPublicKey(String data, String key) throws Exception {
        return run(Cipher.ENCRYPT_MODE, publicKey(key), data.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] encryptByPrivateKey(byte[] data, String key) throws Exception {
        return run(Cipher.ENCRYPT_MODE, privateKey(key), data);
    }

    /**
     * The lookup strings are private, so only maps built by initKey hold them. For any other map,
     * get returns null and getEncoded throws NullPointerException.
     */
    public static String getPrivateKey(Map<String, Key> keyMap) {
        return encryptBASE64(keyMap.get(PRIVATE_KEY).getEncoded());
    }

    /**
     * getEncoded gives the X.509 form that publicKey parses, so the text can go straight to
     * encryptByPublicKey or verify.
     */
    public static String getPublicKey(Map<String, Key> keyMap) {
        return encryptBASE64(keyMap.get(PUBLIC_KEY).getEncoded());
    }

    /** A new 1024-bit key pair. */
    public static Map<String, Key> initKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        // The 1024-bit size fixes the block size the other methods work with: 128-byte cipher
        // texts and signatures.
        generator.initialize(1024);
        KeyPair keyPair = generator.generateKeyPair();
        Map<String, Key> keyMap = new HashMap<>(2);
        keyMap.put(PUBLIC_KEY, (RSAPublicKey) keyPair.getPublic());
        keyMap.put(PRIVATE_KEY, (RSAPrivateKey) keyPair.getPrivate());
        return keyMap;
    }

    private static byte[] run(int mode, Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }

    private static PublicKey publicKey(String key) throws Exception {
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(decryptBASE64(key)));
    }

    private static PrivateKey privateKey(String key) throws Exception {
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(decryptBASE64(key)));
    }
}
