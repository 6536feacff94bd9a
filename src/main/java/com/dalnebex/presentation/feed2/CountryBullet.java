/*
 * Prefixes one string with the character of code 8226 and a space, giving one bulleted line; its
 * single INSTANCE is passed as a joinToString transform.
 */
package com.dalnebex.presentation.feed2;

final class CountryBullet
  extends kotlin.jvm.internal.Lambda<String>
  implements kotlin.jvm.functions.Function1<String, String>
{
  public static final CountryBullet INSTANCE = new CountryBullet();
  
  CountryBullet()
  {
    super(1);
  }
  
  @Override
  public final String invoke(String paramString)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append((char)8226);
    localStringBuilder.append(' ');
    localStringBuilder.append(paramString);
    return localStringBuilder.toString();
  }
}
