/*
 * Formats one string as a bulleted line: the character with code 8226, a space, then the input;
 * the shared INSTANCE serves as a joinToString transform.
 */
package com.dalnebex.presentation.feed2;

final class CompanyBullet
  extends kotlin.jvm.internal.Lambda<String>
  implements kotlin.jvm.functions.Function1<String, String>
{
  public static final CompanyBullet INSTANCE = new CompanyBullet();
  
  CompanyBullet()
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
