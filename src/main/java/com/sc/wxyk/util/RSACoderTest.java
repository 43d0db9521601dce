/*
 * Command-line demo of RSAUtils. It generates a key pair, round-trips text through public-key and
 * private-key encryption, signs and verifies data, and prints each step to standard error. It then
 * prints a Base64 ciphertext, decrypts a fixed ciphertext with a fixed key string, and URL-decodes
 * a fixed string.
 */
package com.sc.wxyk.util;

import java.net.URLDecoder;
import java.security.Key;
import java.util.Map;

public class RSACoderTest {

	public static void main(String[] args) throws Exception {

		Map<String, Key> keyMap = RSAUtils.initKey();

		String publicKey = RSAUtils.getPublicKey(keyMap);
		String privateKey = RSAUtils.getPrivateKey(keyMap);

		System.err.println("公钥: \n\r" + publicKey);
		System.err.println("私钥： \n\r" + privateKey);

		System.err.println("公钥加密——私钥解密");
		String inputStr = "abc";

		/*
		公钥加密
		 */
		byte[] encodedData = RSAUtils.encryptByPublicKey(inputStr, publicKey);
		/*
		私钥解密
		 */
		byte[] decodedData = RSAUtils.decryptByPrivateKey(encodedData, privateKey);
  
		String outputStr = new String(decodedData);
		System.err.println("加密前: " + inputStr + "\n\r" + "解密后: " + outputStr);

		System.err.println("私钥加密——公钥解密");
		inputStr = "sign";
		byte[] data = inputStr.getBytes();

		encodedData = RSAUtils.encryptByPrivateKey(data, privateKey);

		decodedData = RSAUtils.decryptByPublicKey(encodedData, publicKey);

		outputStr = new String(decodedData);
		System.err.println("加密前: " + inputStr + "\n\r" + "解密后: " + outputStr);


		System.err.println("私钥签名——公钥验证签名");
		// 产生签名
		String sign = RSAUtils.sign(encodedData, privateKey);
		System.err.println("签名:" + sign);

		// 验证签名
		boolean status = RSAUtils.verify(encodedData, publicKey, sign);
		System.err.println("状态:" + status);

		// Encrypts with the public key and prints the ciphertext as Base64 on standard output.
		byte[] encryptData = RSAUtils.encryptByPublicKey("123456", publicKey);
		System.out.println(RSAUtils.encryptBASE64(encryptData));

		String str = new String(RSAUtils.decryptByPrivateKey("YudYFplwMILa55LzPJQxxp/LMUYnJ8gzT34G4oD9tJL1NBpIv7++p/dIxjkxiN4qx5/wVGqMEHt1TlBXrh0HIVhPwXNA6aX79/SPlMxJy3CK5AHhvhD98ROfvmlT+OLl2CNKl8qZbM9aywNaDsE19YK4KHlnRcQnqXJvJ2dazNq=", "YOUR_RSA_PRIVATE_KEY"));
		System.out.println("============================"+str);

		String e = "e%2Ff70YTlQ7dLiO8aJQ8lbB%2FIqN2zPmjS%2Fq9ajyHKSAb66eYc49aP98daoiydln9hEaVENNi2rictYc1uEVvX1H5DEsgPYGMmJsArnQB8g8HvMr%2BVdkXBdvVFDOKOxH41onTJw7ZdS2ruf%2BcVQjlPMY2nVhtzKmLRoW1KnBNEIX0%3D|96d6667e740100f00c4bfdab2bb7da1e";

		// Turns percent escapes back into characters using UTF-8 before printing.
		String urlCode = URLDecoder.decode(e, "utf-8");
		System.out.println(urlCode);
	}
	
	
}
