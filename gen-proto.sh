#!/usr/bin/env bash
# Regenerates the seven protobuf-lite outer classes that are built from src/main/proto:
# ChargeProto, CommunityProto, ErrorCodeProto, IMProto, MeProto, MessageProto and UserInfoProto.
#
# It uses protoc 3.0.0 with protoc-gen-javalite 3.0.0 (for the protobuf-lite 3.0.1 runtime), both
# fetched from Maven Central with mvn. Those binaries exist for x86_64 Linux only, so the script
# runs there only. The build and CI do not run it: the generated Java is committed.
#
# The other *Proto.java files in src/main/java/com/norrovel/proto are left as they are.
# src/main/proto/PublicProto.proto only describes PublicProto.java so that the schemas can import
# its types; no Java is generated from it.
set -euo pipefail

cd "$(dirname "$0")"

VERSION=3.0.0
CLASSIFIER=linux-x86_64
OUTER_CLASSES="ChargeProto CommunityProto ErrorCodeProto IMProto MeProto MessageProto UserInfoProto"

TOOLS=$(mktemp -d)
OUT=$(mktemp -d)
trap 'rm -rf "$TOOLS" "$OUT"' EXIT

for artifact in protoc protoc-gen-javalite; do
    mvn -q -B dependency:copy \
        -Dartifact="com.google.protobuf:$artifact:$VERSION:exe:$CLASSIFIER" \
        -DoutputDirectory="$TOOLS"
    chmod +x "$TOOLS/$artifact-$VERSION-$CLASSIFIER.exe"
done

PROTOS=""
for c in $OUTER_CLASSES; do
    PROTOS="$PROTOS $c.proto"
done

# protoc 3.0.0 reads its input files as paths, so it runs inside the schema folder.
(cd src/main/proto && "$TOOLS/protoc-$VERSION-$CLASSIFIER.exe" \
    --plugin=protoc-gen-javalite="$TOOLS/protoc-gen-javalite-$VERSION-$CLASSIFIER.exe" \
    --javalite_out="$OUT" \
    -I . $PROTOS)

for c in $OUTER_CLASSES; do
    cp "$OUT/com/norrovel/proto/$c.java" src/main/java/com/norrovel/proto/
done
echo "Regenerated: $OUTER_CLASSES"
